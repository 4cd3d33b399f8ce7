/*
 * Routes a click by mode using a single target, cast to the type each mode expects. There are
 * modes 0 to 20 plus a fallback. Most modes hand the target and the view to a handler on the
 * target's type, mostly close, back and confirm actions on dialogs and screens. A few modes do the
 * work inline. One opens a chat from an in-app notification. One runs a day-box dialog's listener
 * and then dismisses the dialog through SignServiceProvider. One runs a runnable on the call
 * activity's UI thread. Any mode other than 0 to 20 treats the target as a WebActivity.
 */
package app.listeners

import android.view.View

import com.cb.chat.adapter.ChattingAdapter
import com.cb.chat.dialog.DeleteMessageDialog
import com.cb.chat.dialog.NonPayingUserDialog
import com.cb.chat.notification.MessageInApp
import com.cb.chat.ui.ChattingActivity
import com.cb.chat.ui.WhoLikeMeActivity
import com.cb.discover.dialog.GenderSelectionDialog
import com.cb.gamekit.GameNewWebActivity
import com.cb.giftkit.GiftDialog
import com.cb.homeui.anchor.ImgPreviewActivity
import com.cb.homeui.dialog.DayBoxDialog
import com.cb.homeui.dialog.LookAdGetCoinDialog
import com.cb.mineui.MineFragment
import com.cb.mineui.activity.BlackListActivity
import com.cb.mineui.dialog.InvitationDialog
import com.cb.router.provider.SignServiceProvider
import com.cb.storeui.databinding.DialogUnlockedUnlimited9009Binding
import com.cb.storeui.dialog.FirstUseGiftDialog
import com.cb.storeui.dialog.LikeMe9008Dialog
import com.cb.storeui.dialog.PayResultDialog
import com.cb.storeui.dialog.UnLockedUnlimited9009Dialog
import com.cb.storeui.dialog.UnlimitedChatCard9007Dialog
import com.cb.storeui.dialog.VipWillingnessDialog
import com.cb.videocall.activity.CallActivity
import com.cb.web.WebActivity
import ui.MiniCallRunnable

class MessageDialogClickListener(
    val target: Any,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Mode 0 expects the target to be a String. The handler takes the view first and
                // the text second.
                val text = target as String
                ChattingAdapter.onLinkClick(v, text)
            }

            1 -> {
                val dialog = target as DeleteMessageDialog
                DeleteMessageDialog.onConfirmClick(dialog, v)
            }

            2 -> {
                val dialog = target as NonPayingUserDialog
                NonPayingUserDialog.onCloseClick(dialog, v)
            }

            3 -> {
                val notification = target as MessageInApp
                // Without an event the click does nothing. With an event, the chat opens for the
                // event's userId, which is passed without its own null check.
                if (notification.event != null) {
                    // v must be non-null here, as the !! throws otherwise.
                    ChattingActivity.start(v!!.context, notification.event?.userId)
                }
            }

            4 -> {
                val activity = target as WhoLikeMeActivity
                WhoLikeMeActivity.handleBUnlockClick(activity, v)
            }

            5 -> {
                val dialog = target as GenderSelectionDialog
                GenderSelectionDialog.onConfirmClick(dialog, v)
            }

            6 -> {
                val activity = target as GameNewWebActivity
                GameNewWebActivity.onBackClick(activity, v)
            }

            7 -> {
                val dialog = target as GiftDialog
                GiftDialog.onCloseClick(dialog, v)
            }

            8 -> {
                val activity = target as ImgPreviewActivity
                ImgPreviewActivity.onBackClick(activity, v)
            }

            9 -> {
                val dialog = target as DayBoxDialog
                // The listener is re-read before onClose is called. If onConfirm clears it,
                // onClose is skipped; otherwise onConfirm always runs before onClose.
                if (dialog.listener != null) {
                    dialog.listener?.onConfirm()
                }
                if (dialog.listener != null) {
                    dialog.listener?.onClose()
                }
                // The dialog is dismissed through SignServiceProvider rather than on the dialog
                // object, and this runs even when no listener is set.
                SignServiceProvider.dismissDayBoxDialog()
            }

            10 -> {
                val dialog = target as LookAdGetCoinDialog
                LookAdGetCoinDialog.onWatchAdClick(dialog, v)
            }

            11 -> {
                val fragment = target as MineFragment
                MineFragment.onProfileClick(fragment, v)
            }

            12 -> {
                val activity = target as BlackListActivity
                BlackListActivity.onBackClick(activity, v)
            }

            13 -> {
                val dialog = target as InvitationDialog
                InvitationDialog.onCloseClick(dialog, v)
            }

            14 -> {
                val dialog = target as FirstUseGiftDialog
                FirstUseGiftDialog.onCloseClick(dialog, v)
            }

            15 -> {
                val dialog = target as LikeMe9008Dialog
                LikeMe9008Dialog.onCloseClick(dialog, v)
            }

            16 -> {
                val dialog = target as PayResultDialog
                PayResultDialog.onCloseClick(dialog, v)
            }

            17 -> {
                val binding = target as DialogUnlockedUnlimited9009Binding
                // Mode 17 passes only the binding and the view, so no dialog instance is involved.
                UnLockedUnlimited9009Dialog.onOptionClick(binding, v)
            }

            18 -> {
                val dialog = target as UnlimitedChatCard9007Dialog
                UnlimitedChatCard9007Dialog.onCloseClick(dialog, v)
            }

            19 -> {
                val dialog = target as VipWillingnessDialog
                VipWillingnessDialog.onCloseClick(dialog, v)
            }

            20 -> {
                val holder = target as CallActivity.CallingHolder
                // The activity is taken from the holder, so the target must be a CallingHolder
                // whose activity is set.
                val activity = holder.activity
                // runOnUiThread runs the runnable at once when called on the main thread, and
                // posts it to the main thread otherwise. The value 4 is passed to MiniCallRunnable
                // unchanged.
                activity.runOnUiThread(
                    MiniCallRunnable(
                        4,
                        holder,
                        activity
                    )
                )
            }

            else -> {
                // Any mode outside 0 to 20 lands here and needs a WebActivity target.
                val activity = target as WebActivity
                WebActivity.onBackClick(activity, v)
            }
        }
    }
}
