/*
 * Feeds RTM messages into RtmManager's client and checks what the app does with them. A call push
 * opens CallActivity, rings, joins the RTC channel on accept and is refused while that call is
 * live. System pushes open WhoLikeMeActivity with single-top and rebuild its text. post() sends a
 * form request to the stub ApiServer and returns the data object. Both tests store the user id and
 * call login() before taking the client, which must be non-null by then.
 */
package com.cb.rtm

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.cb.chat.R
import com.cb.chat.ui.WhoLikeMeActivity
import com.cb.rtc.RtcManager
import com.cb.videocall.CommonCallManager
import com.cb.videocall.activity.CallActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import popup.PopupHelper
import server.ApiServer
import storage.UserManager
import testing.await

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun post(srv: ApiServer, path: String, token: String, vararg kv: Pair<String, String>): JSONObject {
        val body = FormBody.Builder().apply { kv.forEach { add(it.first, it.second) } }.build()
        val req = Request.Builder().url(srv.baseUrl() + path).header("token", token).post(body).build()
        return JSONObject(OkHttpClient().newCall(req).execute().body!!.string()).getJSONObject("data")
    }

    @Test
    fun incomingCallRingsJoinsAndIsRefusedWhileBusy() {
        val srv = ApiServer.start(0)
        System.setProperty("api.base.url", srv.baseUrl())
        // Gives every data source default media info; Robolectric's MediaPlayer shadow needs it
        // before the ringtone can play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val me = post(srv, "v1/user/login", "", "uid" to "callee")
        UserManager.instance().prefs.putString("user_token", me.getString("token"))
        val myId = me.getJSONObject("user").getLong("id").toString()
        UserManager.instance().prefs.putString("user_id", myId)
        RtmManager.instance.login()
        val anchor = post(srv, "v1/user/login", "", "uid" to "anchor").getString("token")
        val first = post(srv, "v1/call/create", anchor, "anchor_id" to myId, "source" to "push")
        // The call-create payload is delivered as if sent by "anchor"; idle() lets the main looper
        // start the call screen.
        RtmManager.instance.client!!.receive("anchor", first.toString())
        idle()
        val screen = Robolectric.buildActivity(CallActivity::class.java, app.nextStartedActivity).setup().get()
        assertTrue(PopupHelper.ringPlayer.isPlaying)
        val accept = screen.findViewById<View>(com.cb.videocall.R.id.accept_btn)
        assertEquals(View.VISIBLE, accept.visibility)
        accept.performClick()
        // Accepting joins asynchronously, so the test polls until the engine has a channel, then
        // checks the server's channel name and the callee's id as an Int.
        val rtc = await { RtcManager.getInstance().rtcEngine?.takeIf { it.channel != null } }
        assertEquals(first.getString("channel_name"), rtc.channel)
        assertEquals(myId.toInt(), rtc.uid)

        // A second call during the live one must be refused with the not_answer toast, start no
        // screen and leave the first call id current.
        val second = post(srv, "v1/call/create", anchor, "anchor_id" to myId, "source" to "push")
        RtmManager.instance.client!!.receive("anchor", second.toString())
        assertEquals(screen.getString(com.cb.videocall.R.string.not_answer), ShadowToast.getTextOfLatestToast())
        assertNull(app.nextStartedActivity)
        assertEquals(first.getString("call_id"), CommonCallManager.getInstance().getCallId())
        // The held call is reset so it does not carry into other tests.
        CommonCallManager.getInstance().resetCall()
        srv.stop()
    }

    @Test
    fun whoLikesMePushesRebuildTheOverlay() {
        UserManager.instance().prefs.putString("user_id", "5")
        RtmManager.instance.login()
        // push sends a system message with the given pop_code and info and returns the started
        // intent, which must carry FLAG_ACTIVITY_SINGLE_TOP.
        fun push(code: String, info: String): Intent {
            RtmManager.instance.client!!.receive("system", """{"pop_code":"$code","info":"$info","url":"","dialog_code":"7"}""")
            return app.nextStartedActivity.also { assertTrue(it.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) }
        }
        val overlay = Robolectric.buildActivity(WhoLikeMeActivity::class.java, push("a", "12")).setup()
        idle()
        assertEquals("12 people liked you recently", overlay.get().findViewById<TextView>(R.id.text_tv).text.toString())
        // newIntent delivers the second push to the same overlay, whose text must change to the
        // other wording with the new count.
        overlay.newIntent(push("b", "5"))
        idle()
        assertEquals("You have 5 new admirers", overlay.get().findViewById<TextView>(R.id.text_tv).text.toString())
    }
}
