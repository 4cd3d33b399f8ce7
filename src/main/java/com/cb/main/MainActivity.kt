package com.cb.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.cb.base.basics.BaseActivity
import com.cb.chat.ui.ConversationFragment
import com.cb.chat.ui.MessageFragment
import com.cb.discover.MatchActivity
import com.cb.homeui.FeedFragment
import com.cb.mineui.MineReviewFragment
import routing.ARouterHolder
import storage.UserManager

/** Hosts the tabs: the bottom row switches the fragment in the container. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (savedInstanceState == null) show(FeedFragment())
        findViewById<View>(R.id.tab_home).setOnClickListener { show(FeedFragment()) }
        findViewById<View>(R.id.tab_match).setOnClickListener { openMatch() }
        findViewById<View>(R.id.tab_messages).setOnClickListener { show(MessageFragment()) }
        findViewById<View>(R.id.tab_chat).setOnClickListener { show(ConversationFragment()) }
        findViewById<View>(R.id.tab_me).setOnClickListener { show(MineReviewFragment()) }
    }

    /** Ads are shown on the top activity, so the main screen is it while resumed. */
    override fun onResume() {
        super.onResume()
        BaseActivity.setTopActivity(this)
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.main_container, fragment).commit()
    }

    /** With discover open (the default) the match page opens; closed, the tab shows the review page. */
    private fun openMatch() {
        if (UserManager.instance().prefs.getBoolean("is_show_discover", true)) {
            startActivity(Intent(this, MatchActivity::class.java))
        } else {
            show(ARouterHolder.build("/match/review/fragment").navigation() as Fragment)
        }
    }

    companion object {
        @JvmStatic
        fun onViewClick(activity: MainActivity, v: View?) {
            activity.finish()
        }
    }
}
