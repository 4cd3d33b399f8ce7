/*
 * Registered with the application, it acts only on activity creation; each matching activity gets
 * its own AdActivityCountdown with this object as listener, and both callbacks log the placement
 * id to Analytics.
 */
package app.callback

import ads.AdInfo
import analytics.Analytics
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/** Puts the reward countdown on each ad activity of the ad SDK as it opens, and reports its tap and its end. */
class AdActivityShowListener : Application.ActivityLifecycleCallbacks, AdActivityCountdown.Listener {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The check is a class-name prefix, so subpackages of com.anythink also get a countdown.
        if (!activity.javaClass.name.startsWith("com.anythink.")) return
        // The placement id comes from the launching intent's "placement_id" extra and may be null;
        // the format is fixed as RewardedVideo.
        val adData = AdInfo(activity.intent.getStringExtra("placement_id"), "RewardedVideo", null, null, null, null, null)
        AdActivityCountdown(adData, 5, this).attach(activity)
    }

    override fun onShow(context: Context, adData: AdInfo?) =
        Analytics.logEvent("ad_countdown_click", mapOf("placement_id" to adData?.placementId))

    override fun onFinish(adData: AdInfo?) =
        Analytics.logEvent("ad_countdown_reward", mapOf("placement_id" to adData?.placementId))

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
