package ads

import analytics.Analytics
import com.cb.advert.AdvertFactory

/** Shows the reward-interstitial ad of slot 0; [attach] runs when the reward is earned, [showShop] when no ad is ready. */
class RewardInterstitialAdTask(
    val ifReady: Boolean,
    val placementId: String?,
    val placement: String,
    val showShop: (() -> Unit)?,
    val attach: (() -> Unit)?,
) : Runnable {
    override fun run() {
        if (ifReady) {
            AdvertFactory.getAdvert().showAd(placementId, AdvertFactory.PlacementAdListener(placement, null), attach)
        } else {
            Analytics.logEvent("ad_not_ready", mutableMapOf<String, Any?>("placement_id" to (placementId ?: ""), "placement" to placement))
            showShop?.invoke()
        }
    }
}
