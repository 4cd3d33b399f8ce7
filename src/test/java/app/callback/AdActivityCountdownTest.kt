package app.callback

import ads.AdInfo
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.widget.TextView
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdActivityCountdownTest {
    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun countsDownLabelsTopAndFinishesAtZero() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val info = AdInfo("p1", "Interstitial", null, null, null, null, null)
        val seen = mutableListOf<Any?>()
        val cd = AdActivityCountdown(info, 2, object : AdActivityCountdown.Listener {
            override fun onShow(context: Context, adData: AdInfo?) { seen += "show"; seen += adData }
            override fun onFinish(adData: AdInfo?) { seen += "finish"; seen += adData }
        })
        val a1 = Robolectric.buildActivity(Activity::class.java).setup().get()
        val a2 = Robolectric.buildActivity(Activity::class.java).setup().get()
        cd.attach(a1)
        cd.attach(a2)
        val label = { a: Activity -> a.window.decorView.findViewWithTag<TextView>("shape_textview") }
        assertEquals("2s rewards", label(a2).text.toString())
        label(a2).performClick()
        assertEquals(listOf("show", info), seen)
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1s rewards", label(a2).text.toString())
        assertEquals("2s rewards", label(a1).text.toString())
        assertFalse(a1.isFinishing || a2.isFinishing)
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(a1.isFinishing && a2.isFinishing && cd.activities.isEmpty() && cd.disposable!!.isDisposed)
        assertEquals(listOf("show", info, "finish", info), seen)
    }
}
