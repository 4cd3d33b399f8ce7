package ads

import analytics.Analytics
import com.cb.advert.AdvertFactory

/** Shows the reward ad of slot 0; [attach] runs when the reward is earned. */
class RewardAdTask(
    val ifReady: Boolean,
    val adListener: AdvertFactory.ReportingAdListener?,
    val placement: String,
    val placementId: String?,
    val attach: (() -> Unit)?,
) : Runnable {
    override fun run() {
        if (ifReady) {
            AdvertFactory.getAdvert().showAd(placementId, adListener ?: AdvertFactory.PlacementAdListener(placement, null), attach)
        } else {
            Analytics.logEvent("ad_not_ready", mutableMapOf<String, Any?>("placement_id" to (placementId ?: ""), "placement" to placement))
        }
    }
}
