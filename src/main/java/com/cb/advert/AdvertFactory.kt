/*
 * A singleton entry point for showing ads and logging ad analytics. getAdvert creates one
 * AdvertImpl and caches it in a map. Each show method takes a placement id from that advert, logs
 * an event that includes readiness, and posts a task to ThreadPool that runs 400 ms later. The two
 * listener classes turn ad callbacks into ad_show, ad_revenue and ad_complete events, and
 * PlacementAdListener also runs a callback when the ad closes. Splash ads are skipped when
 * AdConfig disables them.
 */
package com.cb.advert

import android.app.Activity
import common.AdEventListener
import com.cb.advert.db.AdvertType
import com.cb.http.model.UserModel
import com.cb.main.SplashActivity
import com.library.common.handler.ThreadPool
import ads.AdConfig
import ads.AdInfo
import ads.AdReportObserver
import ads.Advert
import ads.InterstitialAdTask
import ads.RewardAdTask
import ads.RewardInterstitialAdTask
import analytics.Analytics

object AdvertFactory {

    /**
     * Values are stored as Any and cast on read, keyed by class simple name.
     */
    val advertMap by lazy { HashMap<String, Any>() }

    val userModel by lazy { UserModel() }

    /**
     * 广告模块
     * */
    fun getAdvert():Advert{
        (Advert::class.java.simpleName).let {key->
            if (advertMap.isNotEmpty()&& advertMap.containsKey(key)){
                // The cast fails if other code stored something that is not an Advert under this
                // key.
                return advertMap[key] as Advert
            }else{
                // Only the first call creates the instance; later calls return the cached one.
                return AdvertImpl().also {
                    advertMap.put(key,it)
                }
            }
        }

    }

    /**
     * 上报广告事件监听器
     * 广告事件：广告显示上报、广告完成上报
     * */
   open class ReportingAdListener():AdEventListener() {

        /**
         * Callers set this before events fire; otherwise events log an empty placement.
         */
        var placement : String = ""

        /**
         * Marked final, so subclasses cannot change show logging. A null info throws at the
         * non-null assertion.
         */
        final override fun onAdShow(info: AdInfo?) {
            mutableMapOf<String, Any?>().apply {
                put("placement_id", info!!.placementId ?: "")
                put("adFormat", info.adFormat ?: "")
                put("placement", placement)
            }.apply {
                Analytics.logEvent("ad_show", this)
            }
            // Example: adFormat "Interstitial" logs both ad_show and ad_revenue here, while
            // "RewardedVideo" logs only ad_show.
            if (info!!.adFormat!="RewardedVideo"){
                mutableMapOf<String, Any?>().apply {
                    put("countryCode", info.countryCode ?: "")
                    put("revenue", info.revenue)
                    put("currency", info.currency ?: "")
                    put("networkName", info.networkName ?: "")
                    put("adUnitild", info.adUnitId ?: "")
                    put("adFormat", info.adFormat ?: "")
                    put("placement", placement)
                }.apply {
                    Analytics.logEvent("ad_revenue", this)
                }
            }
        }

        override fun onAdComplete(info: AdInfo?) {
            mutableMapOf<String, Any?>().apply {
                put("placement_id", info!!.placementId ?: "")
                put("adFormat", info.adFormat ?: "")
                put("placement", placement)
            }.apply {
                Analytics.logEvent("ad_complete", this)
            }
        }

       override fun onAdRevenue(info: AdInfo?) {
           mutableMapOf<String, Any?>().apply {
               put("countryCode", info!!.countryCode ?: "")
               put("revenue", info.revenue)
               put("currency", info.currency ?: "")
               put("networkName", info.networkName ?: "")
               put("adUnitild", info.adUnitId ?: "")
               put("adFormat", info.adFormat ?: "")
               // Revenue events from this callback always carry "get_more_cards", whatever the
               // placement field holds.
               put("placement", "get_more_cards")
           }.apply {
               Analytics.logEvent("ad_revenue", this)
           }
       }
    }

   /**
    * The placement is fixed at construction. Apart from that, the show, complete and revenue
    * logging matches ReportingAdListener, and closing the ad runs the optional callback.
    */
   class PlacementAdListener(val placement: String, val callback:(()->Unit)?) :AdEventListener() {

        override fun onAdShow(info: AdInfo?) {
            mutableMapOf<String, Any?>().apply {
                put("placement_id", info!!.placementId ?: "")
                put("adFormat", info.adFormat ?: "")
                put("placement", placement)
            }.apply {
                Analytics.logEvent("ad_show", this)
            }
            if (info!!.adFormat!="RewardedVideo"){
                mutableMapOf<String, Any?>().apply {
                    put("countryCode", info.countryCode ?: "")
                    put("revenue", info.revenue)
                    put("currency", info.currency ?: "")
                    put("networkName", info.networkName ?: "")
                    put("adUnitild", info.adUnitId ?: "")
                    put("adFormat", info.adFormat ?: "")
                    put("placement", placement)
                }.apply {
                    Analytics.logEvent("ad_revenue", this)
                }
            }
        }

        override fun onAdComplete(info: AdInfo?) {
            mutableMapOf<String, Any?>().apply {
                put("placement_id", info!!.placementId ?: "")
                put("adFormat", info.adFormat ?: "")
                put("placement", placement)
            }.apply {
                Analytics.logEvent("ad_complete", this)
            }
        }

        override fun onAdRevenue(info: AdInfo?) {
            mutableMapOf<String, Any?>().apply {
                put("countryCode", info!!.countryCode ?: "")
                put("revenue", info.revenue)
                put("currency", info.currency ?: "")
                put("networkName", info.networkName ?: "")
                put("adUnitild", info.adUnitId ?: "")
                put("adFormat", info.adFormat ?: "")
                put("placement", "get_more_cards")
            }.apply {
                Analytics.logEvent("ad_revenue", this)
            }
        }

        override fun onAdClosed(info: AdInfo?) {
            // A null callback means closing triggers nothing.
            callback?.invoke()
        }
    }

    /**
     * 上报广告事件
     * */
    fun reportAdEvent(code:String,placement:String){
        // The observer receives only the placement, with null for its other two arguments.
        userModel.reportAction(code, AdReportObserver(placement, null, null))
    }

    /**
     * 激励视频
     * */
    fun showRewardAd(placement:String,onReward:(() -> Unit)?,adListener:ReportingAdListener?){
        val advert = getAdvert()
        val placementId = advert.getPlacementId(0)
        // A null id is looked up as an empty string. Any type other than REWARD_VIDEO is labelled
        // RewardedInterstitial.
        val type = advert.getAdvertType(placementId?:"")
        val typeTxt = if (type== AdvertType.REWARD_VIDEO){
            "RewardedVideo"
        } else{
            "RewardedInterstitial"
        }
        val ifReady = advert.isAdReady(placementId)
        mutableMapOf<String, Any?>().apply {
            put("placement_id",placementId?:"")
            put("adFormat",typeTxt)
            put("placement",placement)
            put("ad_if_ready",ifReady)
        }.apply {
            // ad_call is logged before any show attempt and records readiness as sampled now.
            Analytics.logEvent("ad_call", this)
        }
        // The task gets the readiness sampled at call time, not at the moment it runs 400 ms
        // later.
        ThreadPool.postDelayed(400, RewardAdTask(ifReady, adListener, placement, placementId, onReward))
    }

    /**
     * 激励插屏
     * */
    fun showRewardInterstitialAd(placement:String,onReward:(() -> Unit)?,showShop:(() -> Unit)?){
        val advert = getAdvert()
        val placementId = advert.getPlacementId(0)
        val type = advert.getAdvertType(placementId?:"")
        val typeTxt = if (type== AdvertType.REWARD_VIDEO){
            "RewardedVideo"
        } else{
            "RewardedInterstitial"
        }
        val ifReady = advert.isAdReady(placementId)
        mutableMapOf<String, Any?>().apply {
            put("placement_id",placementId?:"")
            put("adFormat",typeTxt)
            put("placement",placement)
            put("ad_if_ready",ifReady)
        }.apply {
            Analytics.logEvent("ad_call", this)
        }
        // The argument order differs from RewardAdTask: placement id comes before placement, then
        // the shop callback, then the reward callback.
        ThreadPool.postDelayed(400, RewardInterstitialAdTask(ifReady, placementId, placement, showShop, onReward))
    }

    /**
     * 插屏
     * */
    fun showInterstitialAd(event: String,placement: String,onShow:(() -> Unit)?,onDone:(() -> Unit)?){
        val advert = getAdvert()
        // Interstitials use index 1; both rewarded paths use index 0.
        val placementId = advert.getPlacementId(1)
        val ifReady = advert.isAdReady(placementId)
        mutableMapOf<String, Any?>().apply {
            put("placement_id",placementId?:"")
            put("adFormat","Interstitial")
            put("placement",placement)
            put("ad_if_ready",ifReady)
        }.apply {
            // Unlike the rewarded paths, the caller picks the event name.
            Analytics.logEvent(event, this)
        }
        ThreadPool.postDelayed(400, InterstitialAdTask(ifReady, placementId, placement, onDone, onShow))
    }

    fun showSplashAd(activity: Activity, call: SplashActivity.AdCallback?){

        // When splash ads are disabled, the callback is told the ad is not visible and nothing is
        // loaded.
        if (!AdConfig.splashAdEnabled){
            call?.onVisibilityChanged(false)
            return
        }

        // attach forwards visibility changes, and intermediate is reported as a dismissal.
        getAdvert().showSplashAd(activity,
            attach = {
                call?.onVisibilityChanged(it)
            },
            intermediate = {
                call?.onAdDismiss()
            })
    }

}
