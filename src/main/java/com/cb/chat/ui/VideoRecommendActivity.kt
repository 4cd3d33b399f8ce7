/*
 * Inflates its layout through a view binding; two companion overloads close it, one from the
 * activity and one from the binding's root context.
 */
package com.cb.chat.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cb.chat.databinding.ActivityVideoRecommendBinding

class VideoRecommendActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVideoRecommendBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoRecommendBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        /**
         * Finishes only when the root view's context is an Activity; otherwise nothing happens.
         */
        fun onViewClick(binding: ActivityVideoRecommendBinding, v: View?) {
            (binding.root.context as? Activity)?.finish()
        }

        fun onViewClick(activity: VideoRecommendActivity, v: View?) = activity.finish()
    }
}
