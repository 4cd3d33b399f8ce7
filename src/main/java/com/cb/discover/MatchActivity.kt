package com.cb.discover

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.listeners.CallMatchClickListener
import com.cb.discover.databinding.ActivityMatchBinding

/** Entry page of random matching; isMatching is true while a search page is open. */
class MatchActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMatchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMatchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnMatch.setOnClickListener(CallMatchClickListener(5, binding, this))
    }

    companion object {
        var isMatching = false

        /** Opens the search page unless one is already searching. */
        fun onMatchClick(binding: ActivityMatchBinding, activity: MatchActivity, v: View?) {
            if (!isMatching) activity.startActivity(Intent(activity, MatchSearchingActivity::class.java))
        }

        fun onViewClick(activity: MatchActivity, v: View?) = activity.finish()
    }
}
