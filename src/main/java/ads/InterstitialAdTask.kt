package ads

import analytics.Analytics
import com.cb.advert.AdvertFactory

/** Shows the interstitial of slot 1: [attach] runs as it shows, [intermediate] once it closes or when none is ready. */
class InterstitialAdTask(
    val ifReady: Boolean,
    val placementId: String?,
    val placement: String,
    val intermediate: (() -> Unit)?,
    val attach: (() -> Unit)?,
) : Runnable {
    override fun run() {
        if (ifReady) {
            attach?.invoke()
            AdvertFactory.getAdvert().showAd(placementId, AdvertFactory.PlacementAdListener(placement, intermediate), null)
        } else {
            Analytics.logEvent("ad_not_ready", mutableMapOf<String, Any?>("placement_id" to (placementId ?: ""), "placement" to placement))
            intermediate?.invoke()
        }
    }
}
