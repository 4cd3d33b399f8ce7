/*
 * Implements Advert on TopOn. Ad objects are created per placement id on first use, cached in two
 * maps and loaded at once; showAd chooses the interstitial or rewarded path by the placement's
 * configured type, forwards the SDK callbacks to the caller's listener and reloads after close.
 * Splash ads use placement slot 2.
 */
package com.cb.advert

import ads.AdConfig
import ads.AdInfo
import ads.Advert
import android.app.Activity
import app.app.context.AppContext
import com.anythink.core.api.ATAdInfo
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdListener
import com.applovin.exoplayer2.m.a.PostedActionRunnable
import com.cb.advert.db.AdvertType
import com.cb.base.basics.BaseActivity
import com.library.common.handler.ThreadPool
import common.AdEventListener

/** The ad module on TopOn: one loaded ad per placement id, loaded again after it closes. */
class AdvertImpl : Advert {
    private val rewardAds = HashMap<String, ATRewardVideoAd>()
    private val interstitialAds = HashMap<String, ATInterstitial>()

    /**
     * The slot indexes AdConfig.placementIds; an index past the end gives null instead of
     * throwing.
     */
    override fun getPlacementId(slot: Int): String? = AdConfig.placementIds.getOrNull(slot)

    /**
     * Placements with no configured type get 0; isAdReady and showAd treat any type other than
     * INTERSTITIAL as rewarded.
     */
    override fun getAdvertType(placementId: String): Int = AdConfig.placementTypes[placementId] ?: 0

    override fun isAdReady(placementId: String?): Boolean {
        if (placementId.isNullOrEmpty()) return false
        return if (getAdvertType(placementId) == AdvertType.INTERSTITIAL) interstitial(placementId).isAdReady
        else reward(placementId).isAdReady
    }

    override fun showAd(placementId: String?, listener: AdEventListener, onReward: (() -> Unit)?) {
        if (placementId.isNullOrEmpty()) return
        val activity = BaseActivity.getTopActivity()
        val type = getAdvertType(placementId)
        if (type == AdvertType.INTERSTITIAL) {
            val ad = interstitial(placementId)
            ad.setAdListener(object : ATInterstitialListener {
                override fun onInterstitialAdShow(info: ATAdInfo) {
                    // Play bookkeeping runs off the main thread: PostedActionRunnable kind 1
                    // records this show in AdvertDB as an interstitial play.
                    ThreadPool.runOnBackground(PostedActionRunnable(info, 1))
                    listener.onAdShow(adInfo(info, "Interstitial"))
                }

                override fun onInterstitialAdClose(info: ATAdInfo) {
                    listener.onAdClosed(adInfo(info, "Interstitial"))
                    // Loads the next ad as soon as this one closes, so the cached instance can be
                    // shown again.
                    ad.load()
                }
            })
            ad.show(activity)
            return
        }
        // Any non-interstitial type other than REWARD_VIDEO is reported with the
        // RewardedInterstitial format.
        val format = if (type == AdvertType.REWARD_VIDEO) "RewardedVideo" else "RewardedInterstitial"
        val ad = reward(placementId)
        ad.setAdListener(object : ATRewardVideoListener {
            override fun onRewardedVideoAdPlayStart(info: ATAdInfo) {
                listener.onAdShow(adInfo(info, format))
                // Only rewarded video reports revenue apart; the other formats log it with the show.
                if (type == AdvertType.REWARD_VIDEO) listener.onAdRevenue(adInfo(info, format))
            }

            override fun onRewardedVideoAdPlayEnd(info: ATAdInfo) {
                listener.onAdComplete(adInfo(info, format))
            }

            override fun onReward(info: ATAdInfo) {
                // onReward may be null, and then the reward event is ignored.
                onReward?.invoke()
            }

            override fun onRewardedVideoAdClosed(info: ATAdInfo) {
                listener.onAdClosed(adInfo(info, format))
                ad.load()
            }
        })
        ad.show(activity)
    }

    override fun showSplashAd(activity: Activity, attach: (Boolean) -> Unit, intermediate: () -> Unit) {
        val placementId = getPlacementId(2)
        if (placementId.isNullOrEmpty()) {
            attach(false)
            return
        }
        val splash = ATSplashAd(activity, placementId, object : ATSplashAdListener {
            override fun onAdShow(info: ATAdInfo) = attach(true)

            override fun onAdDismiss(info: ATAdInfo) = intermediate()
        })
        splash.loadAd()
        // Readiness is checked right after loadAd; if the ad is not ready then, attach(false) is
        // called at once.
        if (splash.isAdReady) splash.show(activity) else attach(false)
    }

    /**
     * Creates the ad and starts loading it only the first time an id is seen; later calls return
     * the cached instance.
     */
    private fun reward(id: String) = rewardAds.getOrPut(id) { ATRewardVideoAd(AppContext.getContext(), id).apply { load() } }

    private fun interstitial(id: String) = interstitialAds.getOrPut(id) { ATInterstitial(AppContext.getContext(), id).apply { load() } }

    /**
     * The reported value is ecpm divided by 1000, and the TopOn placement id is passed in two
     * positions.
     */
    private fun adInfo(info: ATAdInfo, format: String) = AdInfo(
        info.topOnPlacementId, format, info.country, info.ecpm / 1000, info.currency,
        info.networkFirmId.toString(), info.topOnPlacementId,
    )
}
