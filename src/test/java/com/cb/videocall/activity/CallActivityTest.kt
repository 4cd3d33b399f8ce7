/*
 * Drives the call screen under Robolectric against a local ApiServer, with a fresh server for each
 * test and uid t5 logged in before each test. Both tests share CommonCallManager's call state and
 * the RTC engine from RtcManager. That makes callFlow one long sequence whose later steps depend
 * on the channel that earlier steps left or joined, and tearDown must clear that state.
 * Time-driven behaviour is tested by routing RxJava's computation scheduler to a TestScheduler,
 * which moves only when advanceTimeBy is called. Server-side results are read back through ended,
 * which reflects into the server's private call table, and analytics are read through
 * Robolectric's captured log.
 */
package com.cb.videocall.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.call.control.CallActionTask
import com.cb.giftkit.GiftDialog
import com.cb.programkit.ProgramListDialog
import com.cb.rtc.RtcManager
import com.cb.videocall.CallInfo
import com.cb.videocall.CommonCallManager
import com.cb.videocall.R
import com.net.httpworker.entity.GiftsBean
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import popup.PopupHelper
import server.ApiServer
import testing.awaitTrue

@RunWith(RobolectricTestRunner::class)
class CallActivityTest {
    private lateinit var srv: ApiServer
    /**
     * A getter, so every use calls getInstance again rather than keeping the instance seen at
     * construction.
     */
    private val m get() = CommonCallManager.getInstance()
    /**
     * Stays at time zero until advanced, so a timer the screen starts on the computation scheduler
     * cannot fire on its own during a test.
     */
    private val timer = TestScheduler()

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port, and baseUrl gives the URL with the chosen
        // port.
        srv = ApiServer.start(0)
        System.setProperty("api.base.url", srv.baseUrl())
        // The login goes through post, which sends an empty token header when none is stored yet;
        // the token from its data object is then kept under user_token.
        storage.UserManager.instance().prefs.putString("user_token", post("v1/user/login", "uid" to "t5").getString("token"))
        RxJavaPlugins.setComputationSchedulerHandler { timer }
        // Every data source gets default media info, so the ring player can be prepared and
        // started under the shadow media player.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    @After
    fun tearDown() {
        // Clears the call view and the call on the shared manager so the next test does not start
        // mid-call; RxJavaPlugins.reset then drops the TestScheduler hook.
        m.callView = null
        m.resetCall()
        RxJavaPlugins.reset()
        srv.stop()
    }

    /**
     * Posts the pairs as a form, waits synchronously for the reply and returns its data object; a
     * missing body fails on !!, and a reply without data throws JSONException.
     */
    private fun post(path: String, vararg kv: Pair<String, String>): JSONObject {
        val body = FormBody.Builder().apply { kv.forEach { add(it.first, it.second) } }.build()
        val token = user.UserManager.getInstance().getToken() ?: ""
        val req = Request.Builder().url(srv.baseUrl() + path).header("token", token).post(body).build()
        return JSONObject(OkHttpClient().newCall(req).execute().body!!.string()).getJSONObject("data")
    }

    /** A call the server opened, arriving at this side. */
    private fun incoming(type: String? = null): CallInfo {
        // The server creates the call to anchor 9, and its reply supplies the id, channel and
        // caller. The CallInfo built from them becomes the manager's current call, so the next
        // screen built finds it.
        val d = post("v1/call/create", "anchor_id" to "9", "source" to "test")
        return CallInfo(d.getString("call_id"), d.getString("channel_name"), d.getString("caller_id"), "9", "9", type, false)
            .also { m.callInfo = it }
    }

    /**
     * setup runs the activity through create, start and resume before it is returned.
     */
    private fun screen() = Robolectric.buildActivity(CallActivity::class.java).setup().get()

    /**
     * Reads the server's private calls map by reflection, keyed by the call id as a Long. Gives
     * null while the call is unknown or not ended, and its end reason otherwise; a null id throws
     * on !!, and a non-numeric one throws on toLong.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ended(id: String?) = (ApiServer::class.java.getDeclaredField("calls").apply { isAccessible = true }
        .get(srv) as Map<Long, Map<String, Any?>>)[id!!.toLong()]?.get("ended")

    /**
     * Matches a FirebaseAnalytics log line that begins with the event name and a space, so
     * call_connect does not match call_connected; the default empty part matches any such line.
     */
    private fun logged(event: String, part: String = "") =
        ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("$event ") && part in it.msg }

    @Test
    fun callFlow() {
        // An outgoing call to user 7; awaitTrue runs the main looper until the server's reply has
        // set callInfo.
        m.call("7", "test")
        awaitTrue { m.callInfo != null }
        assertEquals(CallActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        val ring = PopupHelper.ringPlayer
        assertTrue(ring.isLooping && ring.isPlaying)
        // Task 1 ends the player read into ring (shadow state END), while PopupHelper then holds a
        // new one that loops and plays, which is why the next check reads the field again.
        CallActionTask(1).run()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ring).state)
        assertTrue(PopupHelper.ringPlayer.isLooping && PopupHelper.ringPlayer.isPlaying)

        // Caller: no remote view yet, so RTC is prepared and the channel joined.
        val caller = screen()
        val rtc = RtcManager.getInstance().rtcEngine
        assertTrue(rtc.videoEnabled && rtc.previewing)
        assertEquals(m.channelName(), rtc.channel)
        assertEquals(m.getCallerId()!!.toInt(), rtc.uid)
        assertEquals(0, caller.holder.remoteContainer.childCount)
        assertTrue(logged("call_connect"))
        // Remote user 7 joins; task 0 then swaps in a new remote view, and the one placed as the
        // container's first child is the engine's current view.
        rtc.handler.onUserJoined(7, 0)
        val first = rtc.remoteView
        CallActionTask(0).run()
        assertNotSame(first, rtc.remoteView)
        assertSame(caller.holder.remoteContainer.getChildAt(0), rtc.remoteView)
        // Nobody answers within 60 s: the channel is left with its reason.
        val id = m.getCallId()
        // With the scheduler at 60 s the no-answer timeout fires: the server records an end reason
        // containing 60s, the channel is left and the screen finishes.
        timer.advanceTimeBy(60, TimeUnit.SECONDS)
        awaitTrue { ended(id) != null }
        assertTrue((ended(id) as String).contains("60s"))
        assertNull(rtc.channel)
        assertTrue(caller.isFinishing)

        // A call its caller ended before the accept: the server refuses the join and the user is told so.
        val gone = incoming()
        // The call is ended on the server before accept is tapped, so the join is refused with
        // call_unavailable and the button is enabled again.
        m.callModel().endCall(gone.callId, "caller_left")
        awaitTrue { ended(gone.callId) != null }
        val late = screen()
        late.holder.acceptBtn.performClick()
        awaitTrue { ShadowToast.getTextOfLatestToast() == late.getString(R.string.call_unavailable) }
        assertTrue(late.holder.acceptBtn.isEnabled)

        // Callee: a call already pending is skipped; otherwise the server's join status lets it join.
        val inc = incoming()
        val btn = screen().holder.acceptBtn
        // A call id already in pendingList makes a tap do nothing and leaves the button enabled.
        // After the list is cleared, the tap disables the button and adds the id at once; the id
        // is removed again after the join to the server's channel as uid 9.
        m.pendingList.value!!.add(inc.callId!!)
        btn.performClick()
        assertTrue(btn.isEnabled)
        m.pendingList.value!!.clear()
        btn.performClick()
        assertFalse(btn.isEnabled)
        assertEquals(listOf(inc.callId), m.pendingList.value)
        awaitTrue { rtc.channel != null }
        assertEquals(inc.channelName, rtc.channel)
        assertEquals(9, rtc.uid)
        assertEquals(View.GONE, btn.visibility)
        assertTrue(m.pendingList.value!!.isEmpty())
        // A second call while busy is refused with a toast.
        incoming()
        // The channel is still held by the earlier call, so this accept is refused with not_answer
        // and the joined channel stays unchanged.
        val busy = screen()
        busy.holder.acceptBtn.performClick()
        assertEquals(busy.getString(R.string.not_answer), ShadowToast.getTextOfLatestToast())
        assertTrue(busy.holder.acceptBtn.isEnabled)
        assertEquals(inc.channelName, rtc.channel)
        // No channel: the call is reset and the button stays off.
        m.callInfo = CallInfo("0", null, "1", "9", "9", null, false)
        val none = screen()
        none.holder.acceptBtn.performClick()
        assertNull(m.callInfo)
        assertNull(rtc.channel)
        assertFalse(none.holder.acceptBtn.isEnabled)
        // A strategy call is ended, never joined.
        val s = incoming("strategy_call")
        screen().holder.acceptBtn.performClick()
        awaitTrue { ended(s.callId) != null }
        assertEquals("strategy_call", ended(s.callId))
        assertNull(rtc.channel)
    }

    @Test
    fun menus() {
        val inc = incoming()
        val act = screen()
        // Children of the menu popup's content: 0 opens gifts, 1 the programme list, 2 the hang-up
        // prompt.
        val menu = act.holder.menuPopup.popupWindow
        val items = menu.contentView as ViewGroup
        val menuBtn = act.findViewById<View>(R.id.menu_btn)
        // menu_btn shows the menu; more_btn hides it and shows another popup, which PopupHelper
        // holds in a private static field read here by reflection.
        menuBtn.performClick()
        assertTrue(menu.isShowing)
        act.findViewById<View>(R.id.more_btn).performClick()
        assertFalse(menu.isShowing)
        val more = PopupHelper::class.java.getDeclaredField("popup").apply { isAccessible = true }.get(null) as PopupWindow
        assertTrue(more.isShowing)

        menuBtn.performClick()
        items.getChildAt(0).performClick()
        assertFalse(menu.isShowing)
        val gifts = ShadowDialog.getLatestDialog() as GiftDialog
        assertTrue(gifts.isShowing)
        // Opening gifts logs video_call_gift_drawer with the anchor's id 9.
        assertTrue(logged("video_call_gift_drawer", "anchor_id=9"))
        val gift = GiftsBean()
        // A sent gift shows the gift view and leaves the gift object itself as its tag.
        gifts.callback.onGiftSent(2, gift)
        assertEquals(View.VISIBLE, act.holder.giftView.visibility)
        assertSame(gift, act.holder.giftView.tag)

        items.getChildAt(1).performClick()
        val programs = ShadowDialog.getLatestDialog() as ProgramListDialog
        assertTrue(programs.isShowing)
        // The programme dialog is given the anchor id and the current call's id.
        assertEquals("9", programs.anchorId)
        assertEquals(inc.callId, programs.callId)

        items.getChildAt(2).performClick()
        val ask = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(act.getString(R.string.hang_up_tip), shadowOf(ask).message)
        assertEquals(act.getString(R.string.hang_up), ask.getButton(DialogInterface.BUTTON_POSITIVE).text)
        // Confirming ends the call on the server with reason hang_up and finishes the screen.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitTrue { ended(inc.callId) != null }
        assertEquals("hang_up", ended(inc.callId))
        assertTrue(act.isFinishing)
        // Once the screen is finishing, tapping hang-up again opens no further prompt, so the
        // latest alert is still the first one.
        items.getChildAt(2).performClick()
        assertSame(ask, ShadowAlertDialog.getLatestAlertDialog())
    }
}
