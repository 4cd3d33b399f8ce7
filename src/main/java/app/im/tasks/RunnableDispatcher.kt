/*
 * Runs one of several fixed tasks on target, picking it by switchId, so that a single Runnable
 * class can stand in for many small ones. Each case casts target to the type that case expects, so
 * a mismatched pair fails with a ClassCastException. Ids 0 to 9 have their own cases, and every
 * other id runs the audio-recording tick loop.
 */
package app.im.tasks

import android.view.View
import conversation.ConversationEvent
import com.cb.im.presenter.RecentConversationPresenter
import com.cb.rtm.im.MessageObserver
import com.inmobi.media.g1_2
import com.inmobi.media.j1_2
import com.inmobi.media.l5_2
import com.inmobi.media.n5_2
import com.inmobi.media.qb_2
import com.inmobi.media.x7_2
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import com.ui.view.audio.BaseAudioRecordView

class RunnableDispatcher(val target: Any, val switchId: Int) : Runnable {

    override fun run() {
        when (switchId) {
            0 -> RecentConversationPresenter.runTask(target as RecentConversationPresenter)
            1 -> {
                val event = target as ConversationEvent
                // The listener collection's monitor is held during the loop, so any writer that
                // locks the same object cannot change it mid-iteration.
                synchronized(MessageObserver.listeners()) {

                    for (reference in MessageObserver.listeners()) {
                        // An entry whose referent is gone returns null and is skipped.
                        reference.get()?.onConversationChange(event)
                    }
                }
            }
            2 -> {
                val view = target as View
                // INVISIBLE keeps the view's layout space, and the alpha reset makes it fully
                // opaque the next time it is shown.
                view.visibility = View.INVISIBLE
                view.alpha = 1.0f
            }
            3 -> g1_2.a(target as g1_2?);
            4 -> j1_2.g(target as j1_2?);
            5 -> l5_2.b(target as l5_2?);
            6 -> n5_2.a(target as n5_2?);
            7 -> qb_2.a(target as qb_2?);
            8 -> x7_2.a(target as x7_2?);
            9 -> InMobiUnifiedIdService.a(target as InMobiUserDataModel?);
            else -> {
                val recordView = target as BaseAudioRecordView
                // The loop ticks about every 100 ms until recording turns false; after ten ticks,
                // elapsed is about 1.0 f, with float rounding.
                while (recordView.recording) {
                    try {
                        Thread.sleep(100L)
                        recordView.elapsed = recordView.elapsed + 0.1f
                        recordView.tickHandler.sendEmptyMessage(BaseAudioRecordView.MSG_TICK)
                    } catch (e: InterruptedException) {
                        // An interrupt is only logged, and the loop keeps going while recording is
                        // true.
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
