/*
 * Routes a click to one of twenty handlers, chosen by the integer mode fixed at construction. The
 * target is held as Any and cast to the type that mode expects. The code that builds the listener
 * must pair each mode with a matching object, or the cast throws ClassCastException when the click
 * happens, not when the listener is created. Modes 0 to 19 each pass the target and the clicked
 * view to a function called on that type's name. Any other mode treats the target as an audio
 * record view and notifies its listener.
 */
package app.listeners

import android.view.View

import com.cb.chat.adapter.HistoryRecordAdapter
import com.cb.chat.dialog.DeleteMessageDialog
import com.cb.chat.ui.FriendLogActivity
import com.cb.discover.dialog.GenderSelectionDialog
import com.cb.homeui.anchor.AnchorProfileActivity
import com.cb.homeui.dialog.LookAdGetCoinDialog
import com.cb.main.GiftPackage
import com.cb.matching.MatchReviewFragment
import com.cb.mineui.activity.AboutActivity
import com.cb.mineui.activity.PhoneBindingActivity
import com.cb.mineui.activity.ProfileActivity
import com.cb.mineui.activity.SettingActivity
import com.cb.mineui.dialog.GenderDialog
import com.cb.storeui.dialog.FirstChargeDialog
import com.cb.storeui.dialog.Level9013Dialog
import com.cb.storeui.dialog.PayInsufficientDialog
import com.cb.storeui.dialog.UnLockedUnlimited9009Dialog
import com.cb.storeui.dialog.UnLockingPrivateVideo9015Dialog
import com.cb.storeui.pay.PaymentActivity
import com.cb.videocall.activity.VideoFinishActivity
import com.net.httpworker.entity.common.MainGiftPackage
import com.ui.view.audio.AudioRecordView
import com.ui.view.audio.BaseAudioRecordView

/**
 * Holds the object a click acts on and the mode that selects the handler. Both are read-only, so
 * one instance always calls the same handler.
 */
class ActionClickListener(
    val target: Any,
    val mode: Int
) : View.OnClickListener {
    /**
     * Modes 0 to 19 pass v on unchanged, even when it is null. The fallback branch ignores v.
     */
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val adapter = target as HistoryRecordAdapter
                HistoryRecordAdapter.onClearClick(adapter, v)
            }

            1 -> {
                val dialog = target as DeleteMessageDialog
                DeleteMessageDialog.onCancelClick(dialog, v)
            }

            2 -> {
                val activity = target as FriendLogActivity
                FriendLogActivity.onBackClick(activity, v)
            }

            3 -> {
                val dialog = target as GenderSelectionDialog
                GenderSelectionDialog.onCloseClick(dialog, v)
            }

            4 -> {
                val activity = target as AnchorProfileActivity
                AnchorProfileActivity.onBackClick(activity, v)
            }

            5 -> {
                val dialog = target as LookAdGetCoinDialog
                LookAdGetCoinDialog.onCloseClick(dialog, v)
            }

            // Here the target is a data object rather than a screen, and the handler is called on
            // GiftPackage instead of on the target's own type.
            6 -> {
                val packageKit = target as MainGiftPackage
                GiftPackage.onPackageClick(packageKit, v)
            }

            7 -> {
                val fragment = target as MatchReviewFragment
                MatchReviewFragment.openMatchHistory(fragment, v)
            }

            8 -> {
                val activity = target as AboutActivity
                AboutActivity.onBackClick(activity, v)
            }

            9 -> {
                val activity = target as PhoneBindingActivity
                PhoneBindingActivity.onBindClick(activity, v)
            }

            10 -> {
                val activity = target as ProfileActivity
                ProfileActivity.onBackClick(activity, v)
            }

            11 -> {
                val activity = target as SettingActivity
                SettingActivity.onAccountCancelClicked(activity, v)
            }

            12 -> {
                val dialog = target as GenderDialog
                GenderDialog.onConfirmClick(dialog, v)
            }

            13 -> {
                val dialog = target as FirstChargeDialog
                FirstChargeDialog.onCloseClick(dialog, v)
            }

            14 -> {
                val dialog = target as Level9013Dialog
                Level9013Dialog.onCloseClick(dialog, v)
            }

            15 -> {
                val dialog = target as PayInsufficientDialog
                PayInsufficientDialog.onCloseClick(dialog, v)
            }

            16 -> {
                val dialog = target as UnLockedUnlimited9009Dialog
                UnLockedUnlimited9009Dialog.onCloseClick(dialog, v)
            }

            17 -> {
                val dialog = target as UnLockingPrivateVideo9015Dialog
                UnLockingPrivateVideo9015Dialog.onCloseClick(dialog, v)
            }

            18 -> {
                val activity = target as PaymentActivity
                PaymentActivity.onBackClick(activity, v)
            }

            19 -> {
                val activity = target as VideoFinishActivity
                VideoFinishActivity.onCloseClick(activity, v)
            }

            else -> {
                // Every mode outside 0 to 19 lands here, including negative ones. The target must
                // be an AudioRecordView, and it is read through its BaseAudioRecordView type to
                // reach the listener.
                val recordView: BaseAudioRecordView = target as AudioRecordView
                val listener = recordView.listener
                // With no listener attached, the click is dropped and nothing else happens.
                if (listener != null) {
                    listener.onRecordClick()
                }
            }
        }
    }
}
