/*
 * Runs the app against a local ApiServer and checks that server settings reach it. Those settings
 * are the splash-ad switch, the rotation words on the matching screen, the native placements on
 * the home feed, and the daily count of coin reward ads. The start helper reopens the splash with
 * a chosen server switch. The watch lambda clicks through one reward ad, advancing a TestScheduler
 * installed as the Rx computation scheduler. After each test the server is stopped and the Rx
 * plugins are reset.
 */
package com.cb.advert

import ads.AdConfig
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.anythink.rewardvideo.api.RewardAdActivity
import com.cb.base.basics.BaseActivity
import com.cb.discover.MatchSearchingActivity
import com.cb.homeui.dialog.LookAdGetCoinDialog
import com.cb.main.MainActivity
import com.cb.main.SplashActivity
import com.google.gson.JsonParser
import com.ui.view.MarqueeFlipView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.ApiServer
import storage.UserManager
import java.time.Duration
import java.util.concurrent.TimeUnit
import testing.await

@RunWith(RobolectricTestRunner::class)
class RemoteAdSettingsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, matching the
     * stop in down.
     */
    private val srv = ApiServer.start(0)
    private val main get() = shadowOf(Looper.getMainLooper())

    @After
    fun down() {
        srv.stop()
        RxJavaPlugins.reset()
    }

    /**
     * Posts an empty form to a server path with the stored token, reading the server's state
     * directly rather than through the app.
     */
    private fun api(path: String) = OkHttpClient().newCall(Request.Builder().url(srv.baseUrl() + path)
        .header("token", UserManager.instance().token() ?: "").post(FormBody.Builder().build()).build()).execute().body!!.string()

    /**
     * A start with a stored token, the server's splash switch then [on]; true if the splash ad shows as the splash
     * opens, before this start's config arrives. It goes by what the last config stored: AdConfig reads the switch
     * from preferences each time, so each start here is as a new process's.
     */
    private fun start(on: Boolean): Boolean {
        srv.splashAdOpen = on
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var shown = false
        AdvertFactory.showSplashAd(splash, object : SplashActivity.AdCallback {
            override fun onVisibilityChanged(isVisible: Boolean) { shown = isVisible }
            override fun onAdDismiss() {}
        })
        // Waits until this start's config has arrived, seen when the stored switch equals the
        // server's.
        await { AdConfig.splashAdEnabled.takeIf { it == on } }
        return shown
    }

    @Test
    fun serverSettingsReachTheAppAndRewardsAreCounted() {
        System.setProperty("api.base.url", srv.baseUrl())
        val login = JsonParser.parseString(api("v1/user/login?uid=coins")).asJsonObject["data"].asJsonObject
        UserManager.instance().prefs.putString("user_token", login["token"].asString)
        AdConfig.splashAdEnabled = false
        srv.rotationWords = listOf("Hello", "Smile")
        // Each start shows what the previous start stored: initially false, then true, true,
        // false. So a server change takes effect one start late.
        assertEquals(listOf(false, true, true, false), listOf(true, true, false, false).map { start(it) })
        val words = Robolectric.buildActivity(MatchSearchingActivity::class.java).setup().get().findViewById<MarqueeFlipView>(R.id.tvBottomText)
        assertEquals(listOf("Hello", "Smile"), (0..1).map { (words.getChildAt(it) as TextView).text.toString() })
        assertTrue(words.isFlipping)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The feed's native ad is expected to show one of the placements the server sends.
        val native = home.findViewById<AdNativeDrawView>(R.id.feed_native_ad).nativeAdView!!.getChildAt(0) as TextView
        assertTrue(native.text in listOf("native1", "native2"))

        val clock = TestScheduler()
        // From here on, computation-scheduled delays run only when the test advances this clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        home.findViewById<View>(R.id.tab_me).performClick()
        main.idle()
        home.findViewById<View>(R.id.mine_free_coins).performClick()
        val dialog = ShadowDialog.getLatestDialog() as LookAdGetCoinDialog
        val counts = dialog.findViewById<TextView>(R.id.tv_ad_counts)
        val watch = {
            dialog.findViewById<View>(R.id.btn_watch_ad).performClick()
            main.idleFor(Duration.ofMillis(400))
            assertSame(home, BaseActivity.getTopActivity())
            val ad = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component!!.className == RewardAdActivity::class.java.name } }
            val shown = Robolectric.buildActivity(RewardAdActivity::class.java, ad).setup().get()
            clock.advanceTimeBy(5, TimeUnit.SECONDS)
            main.idle()
            assertTrue(shown.isFinishing)
        }
        // Five watches count down the daily limit, with the dialog showing, for example, "Watched
        // 2/5, 3 left" after the second. At that same point the server reports remain 3.
        for (left in 4 downTo 0) {
            watch()
            await { counts.text.toString().takeIf { it == "Watched ${5 - left}/5, $left left" } }
            if (left == 3) assertTrue("\"remain\":3" in api("v1/ad/view_config?type=coin"))
        }
        // A sixth watch past the daily five ends in a toast rather than an ad.
        watch()
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "no ads left today" } }
    }
}
