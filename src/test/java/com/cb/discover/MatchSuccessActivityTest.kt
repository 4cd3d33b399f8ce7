/*
 * Tests MatchSuccessActivity, which is opened with a ConstellationAnchor built by hand from a
 * Parcel. The RxJava computation scheduler is swapped for a TestScheduler, so timers move only
 * when ts is advanced, while the main looper is idled on its own for UI work. The first test needs
 * a running server and a stored token, because it follows the call path. The second test runs with
 * no server at all.
 */
package com.cb.discover

import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.TextView
import com.cb.chat.ui.ChattingActivity
import com.cb.videocall.CommonCallManager
import com.net.httpworker.entity.ConstellationUserList.ConstellationAnchor
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import server.ApiServer
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MatchSuccessActivityTest {
    /**
     * JUnit makes a new test instance for each test, so every test starts with its own virtual
     * clock at zero.
     */
    private val ts = TestScheduler()

    @Before
    fun setUp() {
        // Every request for the computation scheduler gets ts, so timers on it wait for
        // advanceTimeBy; RxJavaPlugins.reset() in tearDown undoes this for later classes.
        RxJavaPlugins.setComputationSchedulerHandler { ts }
        // ARouter keeps the first test's Application; Robolectric makes a new one per test.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        // Clears any call the call-button test left active.
        CommonCallManager.getInstance().resetCall()
    }

    /**
     * Writes a long id, the name and an empty string, in the order CREATOR reads them back.
     * setDataPosition(0) rewinds the parcel first, because without it reading would start at the
     * end. For example, open(7, "Lily") gives an anchor with id 7 named Lily under the
     * "anchorInfo" extra.
     */
    private fun open(id: Long, name: String): MatchSuccessActivity {
        val anchor = Parcel.obtain().run {
            writeLong(id); writeString(name); writeString(""); setDataPosition(0)
            ConstellationAnchor.CREATOR.createFromParcel(this)
        }
        return Robolectric.buildActivity(MatchSuccessActivity::class.java, Intent().putExtra("anchorInfo", anchor)).setup().get()
    }

    /**
     * With the default of 0 it runs only the main-looper tasks that are already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun showsTheAnchorAndCallsOrCloses() {
        val srv = ApiServer.start(0)
        System.setProperty("api.base.url", srv.baseUrl())
        // Logs in as "me" and takes the token out of the raw JSON text with a regex, rather than
        // parsing the reply.
        val login = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(srv.baseUrl() + "v1/user/login?uid=me")
            .post(okhttp3.FormBody.Builder().build()).build()).execute().body!!.string()
        storage.UserManager.instance().prefs.putString("user_token", Regex("token\":\"([^\"]+)").find(login)!!.groupValues[1])
        // try/finally stops the server even when an assertion fails.
        try {
            val a = open(7, "Lily")
            assertEquals("You and Lily like each other", a.findViewById<TextView>(R.id.contentTv).text.toString())
            assertEquals("Lily invites you to a video call", a.findViewById<TextView>(R.id.tv1).text.toString())
            val other = a.findViewById<View>(R.id.otherAvatarImg)
            val self = a.findViewById<View>(R.id.selfAvatarImg)
            val w = a.resources.displayMetrics.widthPixels.toFloat()
            // The avatars start one screen width off each side, the other at -width and self at
            // +width, and after 1000 ms of looper time both sit at 0.
            assertEquals(-w to w, other.translationX to self.translationX)
            idle(1000)
            assertEquals(0f to 0f, other.translationX to self.translationX)
            // Pressing back must not close this screen.
            a.onBackPressed()
            assertFalse(a.isFinishing)

            a.findViewById<View>(R.id.callHerBtn).performClick()
            // Polls up to 200 times, idling the looper and sleeping 25 ms while no call is active,
            // which is about 5 seconds at most. Starting a call involves real requests to the stub
            // server as well as main-thread posts.
            repeat(200) { if (!CommonCallManager.getInstance().isCalling()) { idle(); Thread.sleep(25) } }
            assertEquals("7", CommonCallManager.getInstance().getAnchorId())
            // Closing ends the call and finishes the screen.
            a.findViewById<View>(R.id.closeBtn).performClick()
            assertFalse(CommonCallManager.getInstance().isCalling())
            assertTrue(a.isFinishing)
        } finally {
            srv.stop()
        }
    }

    @Test
    fun hiOpensTheChatAndTheTimerCloses() {
        val a = open(7, "Lily")
        // The chat screen gets the anchor id as the string "7" under peerId, and this screen
        // finishes.
        a.findViewById<View>(R.id.hiBtn).performClick()
        idle()
        val chat = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ChattingActivity::class.java.name, chat.component!!.className)
        assertEquals("7", chat.getStringExtra("peerId"))
        assertTrue(a.isFinishing)

        val b = open(8, "Mia")
        // After 39 virtual seconds the screen is still open, and one more second (40 in all)
        // closes it, so the timeout falls between 39 and 40 seconds on the computation scheduler.
        ts.advanceTimeBy(39, TimeUnit.SECONDS); idle()
        assertFalse(b.isFinishing)
        ts.advanceTimeBy(1, TimeUnit.SECONDS); idle()
        assertTrue(b.isFinishing)
    }
}
