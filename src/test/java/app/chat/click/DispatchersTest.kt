/*
 * Checks that tapping the remote video of a shrunk call screen brings its controls back, and that
 * ChatClickRouter kind 22 passes the clicked view to the target it wraps.
 */
package app.chat.click

import android.view.View
import com.cb.videocall.R
import com.cb.videocall.activity.CallActivity
import com.inmobi.media.w7_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchersTest {
    @Test
    fun chatRouterEndsMiniCallElseHandsToAdTarget() {
        val call = Robolectric.buildActivity(CallActivity::class.java).setup().get()
        val controls = call.findViewById<View>(R.id.call_controls)
        // Shrinking first hides the controls, so the visible check shows the tap restored them.
        call.miniCall(true)
        call.findViewById<View>(R.id.remote_container).performClick()
        assertEquals(View.VISIBLE, controls.visibility)
        var got: View? = null
        ChatClickRouter(w7_2 { got = it }, 22).onClick(controls)
        assertSame(controls, got)
    }
}
