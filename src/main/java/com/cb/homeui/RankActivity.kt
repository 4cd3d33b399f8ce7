package com.cb.homeui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cb.homeui.databinding.ActivityRankBinding

class RankActivity : AppCompatActivity() {
    var viewBinding: ActivityRankBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityRankBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    companion object {
        fun onViewClick(activity: RankActivity, view: View?) = activity.finish()
    }
}
