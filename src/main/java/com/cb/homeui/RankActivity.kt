/*
 * Inflates the rank screen through a binding kept in a nullable field and gives its pager a state
 * adapter of three pages. The click handler finishes the activity.
 */
package com.cb.homeui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cb.homeui.databinding.ActivityRankBinding

class RankActivity : AppCompatActivity() {
    var viewBinding: ActivityRankBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityRankBinding.inflate(layoutInflater).also { setContentView(it.root) }
        // One rank list a tab; a tab click turns the pager to it.
        viewBinding!!.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Each of the three positions gets a new RankFragment created without arguments.
            override fun getItemCount() = 3
            override fun createFragment(position: Int) = RankFragment()
        }
    }

    companion object {
        fun onViewClick(activity: RankActivity, view: View?) = activity.finish()
    }
}
