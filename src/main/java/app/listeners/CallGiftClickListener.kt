/*
 * Dispatches a click to one of four handlers or to the in-call gift drawer, chosen by mode. Two
 * context objects are cast to the types that mode expects. Modes 0 to 3 pass both objects and the
 * view to a handler called on one of their types. Every other mode runs the video-call gift flow:
 * it closes the call menu, opens the gift dialog, sets the payment source and logs an analytics
 * event.
 */
package app.listeners

import android.view.View

import com.cb.chat.adapter.ChattingAdapter
import com.cb.chat.adapter.LikeMeConversationAdapter
import com.cb.chat.adapter.LikeMeHorAdapter
import com.cb.homeui.adapter.RankHeaderAdapter
import com.cb.router.provider.GiftServiceProvider
import com.cb.rtm.im.entity.custom.OfficialPayActivityMessage
import com.cb.storeui.databinding.DialogUnlockedUnlimited9009Binding
import com.cb.storeui.dialog.UnLockedUnlimited9009Dialog
import com.cb.videocall.CommonCallManager
import com.cb.videocall.activity.CallActivity
import com.cb.videocall.activity.GiftDrawerCallback
import com.net.httpworker.entity.RankData
import analytics.Analytics

class CallGiftClickListener(
    val mode: Int,
    val first: Any,
    val second: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val adapter = first as ChattingAdapter
                val message = second as OfficialPayActivityMessage
                ChattingAdapter.onPayActivityClick(adapter, message, v)
            }

            1 -> {
                val adapter = first as LikeMeConversationAdapter
                val likeMeHorAdapter = second as LikeMeHorAdapter
                LikeMeConversationAdapter.onMoreClick(adapter, likeMeHorAdapter, v)
            }

            2 -> {
                val adapter = first as RankHeaderAdapter
                val item = second as RankData
                RankHeaderAdapter.onSecondClick(adapter, item, v)
            }

            3 -> {
                val binding = first as DialogUnlockedUnlimited9009Binding
                val dialog = second as UnLockedUnlimited9009Dialog
                // The handler is called on the dialog type, but the binding is passed as its first
                // argument.
                UnLockedUnlimited9009Dialog.onUnlockClick(binding, dialog, v)
            }
            else -> {
                // The fallback mode expects a CallingHolder first and its CallActivity second.
                val holder = first as CallActivity.CallingHolder
                val activity = second as CallActivity
                // v must be non-null here. The !! throws before the menu is hidden.
                val context = v!!.context
                holder.hideMenu()

                if (context != null) {
                    // The callback is built from holder.activity, not from the CallActivity cast
                    // from the second argument. The dialog opens only when the view has a context.
                    GiftServiceProvider.showGiftDialog(context, GiftDrawerCallback(holder.activity, context))
                }
                // paySource is set after the gift dialog is requested, and it is set whether or
                // not the dialog was shown.
                activity.paySource = "video_send_gift"
                // The event carries the current call's anchor id, read from the shared
                // CommonCallManager instance and converted to a string.
                Analytics.logEvent(
                    "video_call_gift_drawer", linkedMapOf(
                        "anchor_id" to CommonCallManager.getInstance().getAnchorId().toString()
                    )
                )
            }
        }
    }
}
