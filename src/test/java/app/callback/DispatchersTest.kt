/*
 * Checks that ClickDispatcher kind 1 dismisses a showing BottomOptionDialog.
 */
package app.callback

import android.app.Activity
import android.view.View
import com.cb.base.dialog.BottomOptionDialog
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Kind 0 is covered by AdActivityCountdownTest, the call-menu fallback by CallActivityTest.
@RunWith(RobolectricTestRunner::class)
class DispatchersTest {
    @Test
    fun clickDispatcherDismissesOptions() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The dialog must be showing first, or the final check would pass without the click doing
        // anything.
        val d = BottomOptionDialog(host).apply { show() }
        ClickDispatcher(d, 1).onClick(View(host))
        assertFalse(d.isShowing)
    }
}
