/*
 * Runs three of RunnableDispatcher's kinds. Kind 1 hands a conversation event to the registered
 * listeners, kind 2 hides a view and resets its alpha, and kind 10 tracks an audio recording's
 * elapsed time and shows it in the first child label.
 */
package app.im.tasks

import android.os.Looper
import android.view.View
import android.widget.TextView
import chat.ChatMessageItem
import com.cb.rtm.im.MessageObserver
import com.ui.view.audio.AudioRecordView
import conversation.ConversationEvent
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DispatchersTest {
    @Test
    fun runnableTellsListenersHidesViewElseCountsRecording() {
        val got = mutableListOf<ConversationEvent>()
        val l = object : MessageObserver.Listener { override fun onConversationChange(event: ConversationEvent) { got += event } }
        // The second reference is empty, so delivery has to skip it without failing.
        val refs = listOf(WeakReference<MessageObserver.Listener>(l), WeakReference<MessageObserver.Listener>(null))
        MessageObserver.listeners().addAll(refs)
        val e = ConversationEvent(ChatMessageItem())
        RunnableDispatcher(e, 1).run()
        // Removed again so the shared listener list does not carry them into other tests.
        MessageObserver.listeners().removeAll(refs)
        assertEquals(listOf(e), got)

        val ctx = RuntimeEnvironment.getApplication()
        val v = View(ctx).apply { alpha = 0.3f }
        RunnableDispatcher(v, 2).run()
        assertEquals(View.INVISIBLE, v.visibility)
        assertEquals(1f, v.alpha)

        val rec = AudioRecordView(ctx).apply { recording = true }
        // A helper thread stops recording after 350 ms; the check below expects at least 0.2 s
        // counted by the time run returns.
        Thread { Thread.sleep(350); rec.recording = false }.start()
        RunnableDispatcher(rec, 10).run()
        assertTrue(rec.elapsed >= 0.2f)
        shadowOf(Looper.getMainLooper()).idle()
        // Locale.ROOT keeps a dot as decimal mark, matching one decimal digit and a trailing
        // quote.
        assertEquals(String.format(java.util.Locale.ROOT, "%.1f\"", rec.elapsed), (rec.getChildAt(0) as TextView).text)
    }
}
