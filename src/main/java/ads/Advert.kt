package ads

import android.app.Activity
import common.AdEventListener

/** The ad module: placements by slot (0 reward, 1 interstitial, 2 splash), readiness and showing. */
interface Advert {
    fun getPlacementId(slot: Int): String?

    fun getAdvertType(placementId: String): Int

    fun isAdReady(placementId: String?): Boolean

    /** Shows the full-screen ad of [placementId], reporting to [listener]; [onReward] runs when the reward is earned. */
    fun showAd(placementId: String?, listener: AdEventListener, onReward: (() -> Unit)?)

    /** [attach] gets the splash ad's visibility, [intermediate] runs once it is dismissed. */
    fun showSplashAd(activity: Activity, attach: (Boolean) -> Unit, intermediate: () -> Unit)
}
