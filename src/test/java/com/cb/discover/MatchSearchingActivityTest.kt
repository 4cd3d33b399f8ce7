/*
 * Robolectric tests that drive MatchSearchingActivity against a local ApiServer, started fresh in
 * each test and published through the api.base.url system property. The api and signIn helpers
 * talk to that server directly over OkHttp. They log users in and build a union with anchors, and
 * signIn writes the returned token and role into the user prefs so the screens run as that user.
 * Each activity built through open() is kept in opened. tearDown destroys any that are still
 * alive, then resets the shared call manager, then stops the server.
 */
package com.cb.discover

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.analytics.CloseEvent
import com.cb.videocall.CommonCallManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.library.common.user.ConfigCenter
import com.ui.view.MarqueeFlipView
import common.AppLifecycleManager
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import server.ApiServer
import java.time.Duration
import testing.awaitTrue

@RunWith(RobolectricTestRunner::class)
class MatchSearchingActivityTest {
    private lateinit var srv: ApiServer
    /**
     * Controllers of every activity built through open(), so tearDown can close those a test left
     * running.
     */
    private val opened = mutableListOf<ActivityController<MatchSearchingActivity>>()
    /**
     * A getter, so each use asks UserManager.instance() again instead of keeping one prefs object
     * across tests.
     */
    private val prefs get() = storage.UserManager.instance().prefs

    @Before
    fun setUp() {
        // The port is passed as 0 and the real address is read back through baseUrl(), so no fixed
        // port is assumed.
        srv = ApiServer.start(0)
        System.setProperty("api.base.url", srv.baseUrl())
        // Robolectric makes a new Application per test; the app-wide listener must hear this one.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(AppLifecycleManager.instance)
    }

    @After
    fun tearDown() {
        // Activities the test already destroyed are skipped; driving pause/stop/destroy on them
        // again would be an invalid lifecycle. Resetting the call manager keeps a call started in
        // one test from carrying into the next.
        opened.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        CommonCallManager.getInstance().resetCall()
        srv.stop()
    }

    /**
     * Sends an empty POST form and puts the parameters in the query string; for example
     * ("v1/union/join", t, "union_id=5") requests baseUrl + "v1/union/join?union_id=5". The path
     * is appended with no separator. The result is the "data" object of the JSON reply, and body!!
     * fails if the reply has no body.
     */
    private fun api(path: String, token: String, form: String = ""): JsonObject {
        val req = Request.Builder().url("${srv.baseUrl()}$path?$form").header("token", token).post(FormBody.Builder().build()).build()
        return JsonParser.parseString(OkHttpClient().newCall(req).execute().body!!.string()).asJsonObject.getAsJsonObject("data")
    }

    /**
     * Logs in with an empty token, then stores the returned token and role in prefs so later
     * screens act as this user.
     */
    private fun signIn(uid: String): JsonObject = api("v1/user/login", "", "uid=$uid").also {
        prefs.putString("user_token", it["token"].asString)
        prefs.putInt("user_role", it["user"].asJsonObject["role"].asInt)
    }

    private fun open() = Robolectric.buildActivity(MatchSearchingActivity::class.java).setup().also { opened += it }

    /**
     * The double !! fails the test at once if the presenter or its matched-anchor holder has not
     * been created yet.
     */
    private fun matched(a: MatchSearchingActivity) = a.presenter!!.matchedAnchorInfo!!

    @Test
    fun opensWithRotationWordsAndClosesWithTheApp() {
        // A JSON array of words; each one is expected to become one child of the flip view, in
        // order.
        ConfigCenter.get().storage.putString("matching_rotation_word", """["Be kind","Smile"]""")
        // An empty token is what leads to the "not signed in" toast asserted below.
        prefs.putString("user_token", "")
        val c = open()
        val words = c.get().findViewById<MarqueeFlipView>(R.id.tvBottomText)
        assertEquals(listOf("Be kind", "Smile"), (0 until words.childCount).map { (words.getChildAt(it) as TextView).text.toString() })
        assertTrue(words.isFlipping)
        assertTrue(MatchActivity.isMatching)
        // The toast comes after the activity's request, so the test polls for it instead of
        // asserting right away.
        awaitTrue { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("not signed in", ShadowToast.getTextOfLatestToast())
        // Pause and stop alone must make the screen finish, while isMatching only turns false
        // after destroy.
        c.pause().stop()
        assertTrue(c.get().isFinishing)
        c.destroy()
        assertFalse(MatchActivity.isMatching)
        // A second screen must finish when a CloseEvent with "match_success_close" is posted on
        // the default EventBus.
        val b = open().get()
        EventBus.getDefault().post(CloseEvent("match_success_close"))
        assertTrue(b.isFinishing)
    }

    @Test
    fun matchedAnchorsAreHandled() {
        // The viewer has no union anchors to match, so the screen is expected to finish by itself.
        signIn("viewer")
        val none = open().get()
        awaitTrue { none.isFinishing }

        // boss logs in and opens a union, and a1 and a2 join it by its id, which gives exactly two
        // anchors for the count of "2" below.
        val union = api("v1/user/login", "", "uid=boss")
        api("v1/union/open", union["token"].asString)
        val unionId = union["user"].asJsonObject["id"].asString
        for (uid in listOf("a1", "a2")) api("v1/union/join", api("v1/user/login", "", "uid=$uid")["token"].asString, "union_id=$unionId")

        val a = open().get()
        awaitTrue { matched(a).value != null }
        // Moves the paused main looper 3.5 seconds ahead so delayed posts have run before the
        // count, avatars and invite dialog are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertEquals("2", a.findViewById<TextView>(R.id.girlNumTv).text.toString())
        // A Glide target tag on each avatar view shows that an image load was aimed at it.
        for (id in listOf(R.id.rivAnchorAvatar, R.id.rivAnchorAvatar2)) assertNotNull(a.findViewById<View>(id).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
        val first = matched(a).value!!.list[0]
        assertEquals(a.getString(R.string.str_invite, first.name), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        // Signing in as a1 stores an anchor's role, and with it the screen starts a call instead
        // of showing the invite dialog.
        signIn("a1")
        val anchor = open().get()
        awaitTrue { CommonCallManager.getInstance().isCalling() }
        assertEquals(matched(anchor).value!!.list[0].id.toString(), CommonCallManager.getInstance().getAnchorId())
        // Clearing the logs leaves only the two clicks below to be counted.
        ShadowLog.clear()
        anchor.findViewById<View>(R.id.ivClose).performClick()
        anchor.findViewById<View>(R.id.ivHangUp).performClick()
        // While a call is active neither click finishes the screen, but each click logs one
        // close_match event.
        assertFalse(anchor.isFinishing)
        assertEquals(2, ShadowLog.getLogsForTag("ThinkingAnalytics").count { it.msg.startsWith("close_match") })
        // Once the call is cleared, the same hang-up click finishes the screen.
        CommonCallManager.getInstance().resetCall()
        anchor.findViewById<View>(R.id.ivHangUp).performClick()
        assertTrue(anchor.isFinishing)
    }
}
