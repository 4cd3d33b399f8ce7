/*
 * Runs deferred work chosen by mode. Mode 0 hands a translation result to a chat adapter for the
 * given position and item. Any other mode shows a gift on a call activity at that position.
 */
package app.listeners

import com.cb.chat.adapter.ChattingAdapter
import com.cb.videocall.activity.CallActivity
import com.net.httpworker.entity.GiftsBean
import message.ChatMessageItem

class TranslateRunnable(
    val position: Int,
    val target: Any,
    val data: Any,
    val mode: Int
) : Runnable {
    override fun run() {
        when(mode){
            0->{
                val adapter = target as ChattingAdapter
                val item = data as ChatMessageItem
                adapter.translateResult("", position, item)
            }
            else->{
                // The fallback mode expects a CallActivity target and a GiftsBean as data. The
                // position is passed to showGift unchanged.
                val activity = target as CallActivity
                val item = data as GiftsBean
                CallActivity.showGift(activity, position, item)
            }
        }
    }
}
