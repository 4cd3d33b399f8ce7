/*
 * Counts started activities through the lifecycle callbacks and notifies listeners when that count
 * moves between zero and one. The instance registers itself with the Application on first access,
 * so only starts after that access are counted.
 */
package common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.app.context.AppContext

/** Tells listeners when the app comes to the foreground (first started activity) or goes to the background (last stopped). */
class AppLifecycleManager private constructor() : Application.ActivityLifecycleCallbacks {
    interface Listener {
        fun onBecameForeground()
        fun onBecameBackground()
    }

    private val listeners = mutableListOf<Listener>()
    private var started = 0

    fun register(listener: Listener) {
        listeners.add(listener)
    }

    fun unregister(listener: Listener) {
        listeners.remove(listener)
    }

    override fun onActivityStarted(activity: Activity) {
        // Only the start that lifts the count from 0 fires. Iterating a copy lets a listener
        // unregister itself during the call.
        if (started++ == 0) listeners.toList().forEach { it.onBecameForeground() }
    }

    override fun onActivityStopped(activity: Activity) {
        // The guard keeps the count from going negative on a stop with no counted start.
        if (started > 0 && --started == 0) listeners.toList().forEach { it.onBecameBackground() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        val instance: AppLifecycleManager by lazy {
            AppLifecycleManager().also { (AppContext.getContext().applicationContext as Application).registerActivityLifecycleCallbacks(it) }
        }
    }
}
