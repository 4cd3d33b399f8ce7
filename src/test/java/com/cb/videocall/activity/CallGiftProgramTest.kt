/*
 * Starts calls from the match-success page against a local ApiServer, with user me logged in, and
 * checks paid gifts, paid programme orders and the page's call timer. call builds the page for
 * anchor 7, taps its call button and builds the CallActivity from the intent that tap started;
 * open then taps an item of the call screen's menu. Coin balances are read by logging in again,
 * and refusals show up as a not enough coins toast. tearDown resets the shared CommonCallManager
 * and the RxJava hooks, then stops the server.
 */
package com.cb.videocall.activity

import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import com.cb.rtc.RtcManager
import com.cb.discover.MatchSuccessActivity
import com.cb.giftkit.GiftDialog
import com.cb.programkit.ProgramListDialog
import com.cb.videocall.CommonCallManager
import com.cb.videocall.R
import com.net.httpworker.entity.ConstellationUserList.ConstellationAnchor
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import server.ApiServer
import testing.await

@RunWith(RobolectricTestRunner::class)
class CallGiftProgramTest {
    private lateinit var srv: ApiServer

    @Before
    fun setUp() {
        // Sets ARouter's internal static context to the application, so routes it launches have a
        // context in the test.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication())
        srv = ApiServer.start(0)
        System.setProperty("api.base.url", srv.baseUrl())
        storage.UserManager.instance().prefs.putString("user_token", login().getString("token"))
    }

    @After
    fun tearDown() {
        CommonCallManager.getInstance().resetCall()
        RxJavaPlugins.reset()
        srv.stop()
    }

    /**
     * An empty form POST: arguments go in the query of path, and the token header is empty when
     * none is stored.
     */
    private fun post(path: String) = JSONObject(OkHttpClient().newCall(Request.Builder().url(srv.baseUrl() + path)
        .header("token", storage.UserManager.instance().token() ?: "").post(FormBody.Builder().build()).build()).execute().body!!.string()).getJSONObject("data")

    private fun login() = post("v1/user/login?uid=me")

    private lateinit var page: MatchSuccessActivity

    /**
     * Each read logs in again and takes the coin balance from the reply's user object.
     */
    private fun coins() = login().getJSONObject("user").getInt("coins")

    /** Calls the anchor from the match-success page; the call screen it starts. */
    private fun call(): CallActivity {
        // The parcel is read back from position 0 in the order written: the long 7, then Lily,
        // then an empty string.
        val anchor = Parcel.obtain().run {
            writeLong(7); writeString("Lily"); writeString(""); setDataPosition(0)
            ConstellationAnchor.CREATOR.createFromParcel(this)
        }
        // Kept in a field so the timer test can check that the page finishes.
        page = Robolectric.buildActivity(MatchSuccessActivity::class.java, Intent().putExtra("anchorInfo", anchor)).setup().get()
        page.findViewById<View>(R.id.callHerBtn).performClick()
        // nextStartedActivity removes one intent per poll, so intents for other activities are
        // passed over until one for CallActivity appears.
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component!!.className == CallActivity::class.java.name } }
        return Robolectric.buildActivity(CallActivity::class.java, intent).setup().get()
    }

    private fun open(act: CallActivity, item: Int) = (act.holder.menuPopup.popupWindow.contentView as ViewGroup).getChildAt(item).performClick()

    private fun refused() = await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "not enough coins" } }

    @Test
    fun giftsAreSentUntilTheCoinsRunOut() {
        val act = call()
        // Item 0 opens the gift dialog; each pass waits for the gift with id i+1 to be shown, Rose
        // and then Kiss.
        open(act, 0)
        val list = (ShadowDialog.getLatestDialog() as GiftDialog).list
        await { list.adapter }
        for (i in 0..1) {
            list.performItemClick(null, i, 0)
            await { (act.holder.giftView.tag as GiftsBean?)?.takeIf { it.id == i + 1 } }
            assertEquals(View.VISIBLE, act.holder.giftView.visibility)
            assertEquals(listOf("Rose", "Kiss")[i], act.holder.giftView.text.toString())
        }
        // After the two gifts the balance is 60, and the third gift is refused without charging.
        assertEquals(60, coins())
        list.performItemClick(null, 2, 0)
        refused()
        assertEquals(60, coins())
    }

    @Test
    fun theSuccessPageTimerEndsOnlyACallNobodyJoined() {
        val clock = TestScheduler()
        // Only this test moves the clock; RxJavaPlugins.reset in tearDown removes the hook.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val m = CommonCallManager.getInstance()
        // The first pass leaves the call unanswered, and the second has user 7 join before 40 s
        // pass. The page finishes either way, but only the unanswered call screen finishes, and
        // only the joined call keeps the manager calling.
        for (joined in listOf(false, true)) {
            val act = call()
            if (joined) RtcManager.getInstance().rtcEngine.handler.onUserJoined(7, 0)
            clock.advanceTimeBy(40, TimeUnit.SECONDS)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(page.isFinishing)
            assertEquals(joined to !joined, m.isCalling() to act.isFinishing)
        }
        // The channel of the joined call reports join status 1 on the server.
        assertEquals(1, post("v1/call/join_status?channel_name=${m.channelName()}").getInt("status"))
    }

    @Test
    fun programmesAreOrderedOrRefused() {
        val act = call()
        // The first order succeeds and its dialog closes once the programme is in the list; the
        // second is refused by toast and its dialog stays open.
        for (i in 0..1) {
            open(act, 1)
            val d = ShadowDialog.getLatestDialog() as ProgramListDialog
            await { d.list.adapter }
            d.list.performItemClick(null, i, 0)
            if (i == 0) await { act.programList.firstOrNull() } else refused()
            assertEquals(i == 1, d.isShowing)
        }
        // Only the first programme was added, the menu is closed and the balance is 50.
        assertEquals(listOf("Sing a song"), act.programList.map { it.name })
        assertFalse(act.holder.menuPopup.popupWindow.isShowing)
        assertEquals(50, coins())
    }
}
