/*
 * Checks AdvertFactory: its single AdvertImpl, the analytics logged around interstitial, reward
 * and reward-interstitial calls, its two listener types, and an ad event report sent to a local
 * ApiServer. Analytics are read back from Robolectric's log under the FirebaseAnalytics tag, where
 * each message starts with the event name and a space. That is why events and has match on the
 * name plus key=value pieces. setUp fixes the placement ids and their types and turns the splash
 * ad off, and waitFor polls while idling the main looper.
 */
package com.cb.advert

import ads.AdConfig
import ads.AdInfo
import android.os.Looper
import com.cb.advert.db.AdvertDB
import com.cb.advert.db.AdvertType
import com.cb.http.BaseResponse
import com.cb.http.model.UserModel
import com.net.httpworker.entity.UserData
import common.DateFormatUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import request.BaseResultCallback
import server.ApiServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdvertFactoryTest {
    private val main get() = shadowOf(Looper.getMainLooper())

    private fun events(name: String) = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.filter { it.startsWith("$name ") }

    private fun has(name: String, vararg kv: String) = events(name).any { e -> kv.all { it in e } }

    private fun waitFor(cond: () -> Boolean) {
        // Up to 500 rounds of idling and sleeping 10 ms, about five seconds, run before a final
        // assertion reports any failure.
        repeat(500) { if (cond()) return; main.idle(); Thread.sleep(10) }
        assertTrue(cond())
    }

    @Before
    fun setUp() {
        AdConfig.placementIds = listOf("r1", "i1", "s1")
        AdConfig.placementTypes = mapOf("r1" to AdvertType.REWARD_VIDEO, "i1" to AdvertType.INTERSTITIAL)
        AdConfig.splashAdEnabled = false
    }

    @Test
    fun adCallsLogThenShowAfter400ms() {
        val advert = AdvertFactory.getAdvert()
        assertTrue(advert is AdvertImpl)
        assertSame(advert, AdvertFactory.getAdvert())
        val calls = mutableListOf<String>()
        val day = DateFormatUtil.formatDate(System.currentTimeMillis())
        // Interstitial plays are counted under network "0" for today. Reading the count beforehand
        // keeps the check valid even if earlier tests left rows behind.
        val played = { AdvertDB.get().queryAdvert("0", AdvertType.INTERSTITIAL, day)?.play_count ?: 0 }
        val before = played()
        AdvertFactory.showInterstitialAd("chat_inter", "chat", { calls += "attach" }, { calls += "closed" })
        // The call is logged at once under the name passed in, with placement i1, the interstitial
        // format and ad_if_ready=true, before anything is shown.
        assertTrue(has("chat_inter", "placement_id=i1", "adFormat=Interstitial", "placement=chat", "ad_if_ready=true"))
        // Nothing is shown until 400 ms of main looper time pass; then attach runs before closed.
        main.idleFor(Duration.ofMillis(400))
        assertEquals(listOf("attach", "closed"), calls)
        assertTrue(has("ad_show", "adFormat=Interstitial") && has("ad_revenue", "placement=chat"))
        // The play count may be written after the callbacks, so it is polled rather than read
        // once.
        waitFor { played() == before + 1 }

        // With no placements, every call is expected to log ad_if_ready=false.
        AdConfig.placementIds = emptyList()
        calls.clear()
        AdvertFactory.showRewardAd("discover", { calls += "reward" }, null)
        AdvertFactory.showRewardInterstitialAd("card", { calls += "ri" }, { calls += "shop" })
        AdvertFactory.showInterstitialAd("chat_inter", "chat", { calls += "attach" }, { calls += "closed" })
        // Reward and reward-interstitial calls log as ad_call while the interstitial logs under
        // its own name, giving three not-ready entries together.
        assertEquals(3, events("ad_call").count { "ad_if_ready=false" in it } + events("chat_inter").count { "ad_if_ready=false" in it })
        main.idleFor(Duration.ofMillis(400))
        // When not ready, the reward callback and the second reward-interstitial callback do not
        // run. The reward-interstitial third callback and the interstitial closed callback do run,
        // and each call logs ad_not_ready.
        assertEquals(listOf("shop", "closed"), calls)
        assertEquals(3, events("ad_not_ready").size)
    }

    @Test
    fun listenersLogShowCompleteRevenueAndCloseCallback() {
        val info = { f: String -> AdInfo("p1", f, "US", 0.5, "USD", "net", "u1") }
        // ReportingAdListener is expected to log ad_show with the placement for any format, but
        // ad_revenue only on an interstitial show.
        val r = AdvertFactory.ReportingAdListener().apply { placement = "home" }
        r.onAdShow(info("RewardedVideo"))
        assertTrue(has("ad_show", "placement_id=p1", "adFormat=RewardedVideo", "placement=home") && events("ad_revenue").isEmpty())
        r.onAdShow(info("Interstitial"))
        // adUnitild is matched exactly as the logged event spells it.
        assertTrue(has("ad_revenue", "revenue=0.5", "currency=USD", "networkName=net", "adUnitild=u1", "placement=home"))
        r.onAdComplete(info("Interstitial"))
        r.onAdRevenue(info("RewardedVideo"))
        // onAdRevenue logs revenue even for a RewardedVideo, bringing ad_revenue to two.
        assertTrue(has("ad_complete", "placement_id=p1", "placement=home") && events("ad_revenue").size == 2)
        var closed = 0
        // PlacementAdListener is expected to log show, complete and revenue like the other
        // listener. Its interstitial show also logs revenue, giving four ad_revenue events in all,
        // and its lambda runs only on onAdClosed.
        val p = AdvertFactory.PlacementAdListener("chat") { closed++ }
        p.onAdShow(info("Interstitial"))
        p.onAdComplete(info("Interstitial"))
        p.onAdRevenue(info("RewardedVideo"))
        assertTrue(has("ad_show", "placement=chat") && has("ad_complete", "placement=chat") && events("ad_revenue").size == 4)
        assertEquals(0, closed)
        p.onAdClosed(info("Interstitial"))
        assertEquals(1, closed)
    }

    @Test
    fun reportAdEventSendsPlacementToServer() {
        val srv = ApiServer.start(0)
        System.setProperty("api.base.url", srv.baseUrl())
        try {
            var token: String? = null
            // A login supplies the token; on error the token is set to an empty string so waitFor
            // stops instead of waiting out its limit.
            UserModel().login(3, "t4-ad", "en", "US", object : BaseResultCallback<UserData>(null) {
                override fun onSuccess(data: BaseResponse<UserData>?) { token = data?.data?.token }
                override fun onError(t: Throwable?) { token = "" }
            })
            waitFor { token != null }
            // The token is stored under user_token so the report request goes out as this
            // logged-in user.
            storage.UserManager.instance().prefs.putString("user_token", token)
            AdvertFactory.reportAdEvent("ad_click", "home")
            waitFor { ShadowLog.getLogsForTag("AdReport").isNotEmpty() }
            // The report's outcome is logged under AdReport as the placement followed by true.
            assertEquals("home: true", ShadowLog.getLogsForTag("AdReport").single().msg)
        } finally {
            srv.stop()
            System.clearProperty("api.base.url")
        }
    }
}
