/*
 * Checks PostedActionRunnable with two targets, recording listener and task calls in order. Given
 * a DayBoxDialog that SignServiceProvider also holds by weak reference, running it with 3 is
 * expected to dismiss the dialog and fire only onDismiss. Given an x1 wrapping a lambda, with 8,
 * the lambda's entry is expected next, so neither confirm nor close may appear.
 */
package com.applovin.exoplayer2.m.a

import android.app.Activity
import com.cb.homeui.dialog.DayBoxDialog
import com.cb.router.provider.SignServiceProvider
import com.inmobi.media.x1
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchersTest {
    @Test
    fun postedDayBoxDismissElseRunsAdTask() {
        val calls = mutableListOf<String>()
        val box = DayBoxDialog(Robolectric.buildActivity(Activity::class.java).setup().get()).apply { show() }
        box.listener = object : DayBoxDialog.Listener {
            override fun onConfirm() { calls += "confirm" }
            override fun onClose() { calls += "close" }
            override fun onDismiss() { calls += "dismiss" }
        }
        SignServiceProvider.dayBoxDialog = WeakReference(box)
        PostedActionRunnable(box, 3).run()
        // Dismissal is checked through isShowing as well as through the listener record.
        assertFalse(box.isShowing)
        PostedActionRunnable(x1 { calls += "task" }, 8).run()
        assertEquals(listOf("dismiss", "task"), calls)
    }
}
