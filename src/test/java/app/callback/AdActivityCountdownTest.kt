/*
 * Starts the rewarded ad activity with placement r1 and steps a test clock through its five-second
 * countdown. It checks the label, that the activity finishes at zero, and that click and reward
 * events naming r1 are logged.
 */
package app.callback

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.anythink.rewardvideo.api.RewardAdActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdActivityCountdownTest {
    /**
     * Restores the real schedulers so the test clock does not reach other tests.
     */
    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun adActivityCountsDownToItsEnd() {
        val clock = TestScheduler()
        // Computation-scheduler timers now move only when the test advances the clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val ad = Robolectric.buildActivity(RewardAdActivity::class.java, Intent().putExtra("placement_id", "r1")).setup().get()
        val label = ad.window.decorView.findViewWithTag<TextView>("shape_textview")
        assertEquals("5s rewards", label.text.toString())
        label.performClick()
        clock.advanceTimeBy(4, TimeUnit.SECONDS)
        // Label updates land on the main looper, so it is idled before reading.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1s rewards", label.text.toString())
        assertFalse(ad.isFinishing)
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ad.isFinishing)
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        assertTrue(listOf("ad_countdown_click", "ad_countdown_reward").all { e -> events.any { it.startsWith(e) && "r1" in it } })
    }
}
