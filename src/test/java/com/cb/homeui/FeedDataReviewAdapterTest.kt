/*
 * Binds three AnchorBean items through FeedDataReviewAdapter in a real RecyclerView and checks
 * each cell's name, country, level icon visibility, online-status drawable and border stroke
 * colour. It then checks that a cell click logs a click_anchor event with the item's position and
 * id. It also checks that the video-message button opens a chat with that anchor, and that a
 * second tap inside one second is ignored.
 */
package com.cb.homeui

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cb.chat.ui.ChattingActivity
import com.net.httpworker.entity.anchor.AnchorBean
import com.net.httpworker.entity.payEventValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class FeedDataReviewAdapterTest {
    // ARouter keeps the Application of the first test in this JVM; point it at this test's.
    @Before
    fun setUp() = ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication())

    @Test
    fun itemsBindClickReportAndVideoMessageOpensChatOncePerSecond() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = FeedDataReviewAdapter(activity)
        // online values 1, 2 and 3 line up by index with the status drawables and stroke colours
        // listed below. Ann has level 0, so her level icon is expected to be GONE.
        adapter.mList.addAll(listOf(
            AnchorBean(11, "Ann", levels = 0, online = 1, location = AnchorBean.Location("Peru")),
            AnchorBean(12, "Bea", levels = 3, online = 2, sub_item = "vip", location = AnchorBean.Location("Chile")),
            AnchorBean(13, "Cat", levels = 1, online = 3, location = AnchorBean.Location("Cuba"))))
        // Three grid columns put all three cells in one row, so each has a view holder once layout
        // has run.
        val rv = RecyclerView(activity).apply { layoutManager = GridLayoutManager(activity, 3); this.adapter = adapter }
        activity.setContentView(rv)
        // Idling the main looper runs the pending layout pass, so the view holders exist.
        shadowOf(Looper.getMainLooper()).idle()

        val status = listOf(R.drawable.ic_point_offline, R.drawable.ic_point_busy, R.drawable.ic_point_online)
        val stroke = listOf("#2A3BFD", "#FF4444", "#DF34B6")
        val items = (0..2).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
        items.forEachIndexed { i, v ->
            val a = adapter.mList[i]
            // Each cell's values are compared as one list against the values expected for the item
            // at the same index.
            assertEquals(listOf(a.nickname, a.location.country_name, if (a.levels > 0) View.VISIBLE else View.GONE, status[i], Color.parseColor(stroke[i])),
                listOf(v.findViewById<TextView>(R.id.tv_name).text, v.findViewById<TextView>(R.id.tv_country_name).text, v.findViewById<View>(R.id.iv_level).visibility,
                    shadowOf(v.findViewById<ImageView>(R.id.iv_online_status).drawable).createdFromResId, shadowOf(v.background as GradientDrawable).strokeColor))
        }

        // Clicking the cell at index 1 (Bea, id 12) must log position_id 2, so the reported
        // position counts from 1.
        items[1].performClick()
        val log = ShadowLog.getLogsForTag("ThinkingAnalytics").last().msg
        assertTrue(log, log.startsWith("click_anchor") && "\"position_id\":2" in log && "\"anchor_id\":12" in log)

        val msg = items[1].findViewById<View>(R.id.iv_video_msg)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Two taps right after each other start only one chat, and the repeat guard drops the
        // second tap. The tap also fills payEventValue with the source, the id 12 and Bea's
        // sub_item "vip".
        msg.performClick()
        msg.performClick()
        val chat = app.nextStartedActivity
        assertEquals(ChattingActivity::class.java.name to "12", chat.component?.className to chat.getStringExtra("peerId"))
        assertNull(app.nextStartedActivity)
        assertEquals(listOf("anchor_list_call_a", "12", "vip"), payEventValue.run { listOf(order_source, anchor_id, anchor_type) })
        Thread.sleep(1000) // the repeat guard reads the wall clock
        // Once a second has passed, the guard lets a tap open the chat again.
        msg.performClick()
        assertEquals("12", app.nextStartedActivity.getStringExtra("peerId"))
    }
}
