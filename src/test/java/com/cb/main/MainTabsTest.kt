/*
 * One end-to-end run from the splash screen through MainActivity's tabs against ApiServer. boss
 * opens a union that a1 and a2 join, and their nicknames must fill the feed in join order. The
 * chat tab shows the empty state until two videos are added and the tab is tapped again. With
 * is_show_discover turned off, the match tab shows MatchReviewFragment. Each row on the me tab
 * opens its own screen.
 */
package com.cb.main

import ads.AdConfig
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cb.chat.ui.PrivateMediaActivity
import com.cb.discover.MatchActivity
import com.cb.discover.MatchSearchingActivity
import com.cb.matching.MatchReviewFragment
import com.cb.mineui.activity.InvitedActivity
import com.cb.mineui.activity.SettingActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import storage.LanguagePrefs
import storage.UserManager
import testing.awaitTrue

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    /** Starts the screen [from] opened last, a [cls]. */
    private fun <A : Activity> next(from: Activity, cls: Class<A>): A {
        // nextStartedActivity takes the intent out of the queue, so each call moves on to the next
        // screen started; checking the class first makes a wrong route fail clearly.
        val i = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, i.component!!.className)
        return Robolectric.buildActivity(cls, i).setup().get()
    }

    @Test
    fun tabsShowWhatTheServerHolds() {
        val srv = ApiServer.start(0)
        System.setProperty("api.base.url", srv.baseUrl())
        // The splash ad is turned off and a language is preset before the splash screen is built.
        AdConfig.splashAdEnabled = false
        LanguagePrefs.setLanguage("en")
        // A GET helper that returns the "data" object of the reply; the parameters go in q.
        fun api(q: String, token: String = ""): JsonObject = JsonParser.parseString(OkHttpClient().newCall(Request.Builder()
            .url(srv.baseUrl() + q).header("token", token).build()).execute().body!!.string()).asJsonObject["data"].asJsonObject
        val boss = api("v1/user/login?uid=boss")
        api("v1/union/open", boss["token"].asString)
        // The nicknames are kept in join order, which is the order the feed cells are compared in
        // below.
        val names = listOf("a1", "a2").map { uid ->
            api("v1/user/login?uid=$uid").also { api("v1/union/join?union_id=" + boss["user"].asJsonObject["id"], it["token"].asString) }["user"].asJsonObject["nickname"].asString
        }

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        awaitTrue { shadowOf(splash).peekNextStartedActivity() != null }
        val main = next(splash, MainActivity::class.java)
        val feed = main.findViewById<RecyclerView>(R.id.feed_list)
        awaitTrue { feed.childCount == 2 }
        for (i in 0..1) {
            val item = feed.findViewHolderForAdapterPosition(i)!!.itemView
            val level = item.findViewById<ImageView>(R.id.iv_level)
            assertEquals(names[i], item.findViewById<TextView>(R.id.tv_name).text.toString())
            // The level icon must be shown, and its drawable must be at level 1.
            assertTrue(level.isShown && level.drawable.current != null && level.drawable.level == 1)
        }

        // Each tab tap idles the main looper so the fragment switch has happened before anything
        // is checked.
        val tab = { id: Int -> main.findViewById<View>(id).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        val empty = { main.findViewById<View>(R.id.state_empty).isShown }
        tab(R.id.tab_chat)
        awaitTrue(empty)
        // The videos are added only after the first visit; tapping the chat tab again must show
        // both of them and clear the empty state.
        srv.addVideo(1, "http://media.test/1.mp4")
        srv.addVideo(2, "http://media.test/2.mp4")
        tab(R.id.tab_chat)
        awaitTrue { main.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 2 }
        assertTrue(!empty() && main.findViewById<TextView>(R.id.app_name_tv).text == main.getString(R.string.app_name))

        tab(R.id.tab_match)
        val match = next(main, MatchActivity::class.java)
        match.findViewById<View>(R.id.btn_match).performClick()
        assertEquals(MatchSearchingActivity::class.java.name, shadowOf(match).nextStartedActivity.component!!.className)
        // With this pref set to false, the match tab shows MatchReviewFragment in the main
        // container instead of starting a screen.
        UserManager.instance().prefs.putBoolean("is_show_discover", false)
        tab(R.id.tab_match)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.main_container) is MatchReviewFragment)

        tab(R.id.tab_me)
        // Each row must start exactly its own screen, and taking each intent out of the queue
        // keeps the next row's check separate.
        for ((row, screen) in listOf(R.id.mine_settings to SettingActivity::class.java,
                R.id.mine_invited to InvitedActivity::class.java, R.id.mine_private_media to PrivateMediaActivity::class.java)) {
            main.findViewById<View>(row).performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        srv.stop()
    }
}
