/*
 * Routes a View click to a dialog-related handler on one of many screens, picked by the index
 * fixed at construction. onClick casts target to the type paired with that index and mostly calls
 * its onDialogClick with the clicked view. Two indexes run their logic inline: 0 closes an ad
 * dialog after reporting how long it was open, and 12 notifies a day-box dialog's listener and
 * then dismisses it through SignServiceProvider.
 */
package listener

import android.app.Activity
import android.view.View
import com.cb.basics.AdCloseDialog
import com.cb.chat.dialog.ClearConversationDialog
import com.cb.chat.dialog.MessageMoreFuncDialog
import com.cb.chat.dialog.TranslateDialog
import com.cb.chat.ui.MessageFragment
import com.cb.chat.ui.WhoLikeMeActivity
import com.cb.discover.MatchHistoryActivity
import com.cb.discover.MatchSuccessActivity
import com.cb.homeui.FeedParentFragment
import com.cb.homeui.RankFragment
import com.cb.homeui.anchor.AnchorProfileActivity
import com.cb.homeui.anchor.ImgPreviewActivity
import com.cb.homeui.dialog.DayBoxDialog
import com.cb.homeui.dialog.SuperLikeDialog
import com.cb.loginui.LoginsActivity
import com.cb.loginui.dialog.PwdLoginDialog
import com.cb.main.UpgradeDialog
import com.cb.mineui.MineFragment
import com.cb.mineui.MineReviewFragment
import com.cb.mineui.activity.EditProfileActivity
import com.cb.mineui.activity.FavLanguageActivity
import com.cb.mineui.activity.PhoneBindingActivity
import com.cb.mineui.activity.ProfileActivity
import com.cb.mineui.dialog.BlockTipDialog
import com.cb.mineui.dialog.ShareInvitedDialog
import com.cb.router.provider.SignServiceProvider
import com.cb.storeui.dialog.CoinWillingnessDialog
import com.cb.storeui.dialog.LeavePayDialog
import com.cb.storeui.dialog.LookAdGetVipDialog
import com.cb.storeui.dialog.UnLockingImg9003Dialog
import com.cb.storeui.dialog.WatchAd8504Dialog

/**
 * A target of the wrong type for its index throws ClassCastException when clicked; indexes outside
 * 0 to 28 all reach the WatchAd8504Dialog branch.
 */
class DialogClickListener(@JvmField val target: Any, @JvmField val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            // Index 0 does not use the clicked view; it works only from fields of the
            // AdCloseDialog.
            0 -> {
                val dialog = target as AdCloseDialog
                // seconds the dialog has been open
                val seconds = (System.currentTimeMillis() - dialog.startTime) / 1000
                dialog.adModel.reportDuration(seconds)
                dialog.dismiss()
                val context = dialog.hostContext
                // The host is finished along with the dialog only when hostContext is an Activity;
                // any other context is left as is.
                if (context is Activity) {
                    context.finish()
                }
            }
            // From here most branches delegate to the target type's own onDialogClick, passing the
            // possibly null view through.
            1 -> ClearConversationDialog.onDialogClick(target as ClearConversationDialog, v)
            2 -> MessageMoreFuncDialog.onDialogClick(target as MessageMoreFuncDialog, v)
            3 -> TranslateDialog.onDialogClick(target as TranslateDialog, v)
            4 -> MessageFragment.onDialogClick(target as MessageFragment, v)
            5 -> WhoLikeMeActivity.onDialogClick(target as WhoLikeMeActivity, v)
            6 -> MatchHistoryActivity.onDialogClick(target as MatchHistoryActivity, v)
            // Index 7 calls onCallClick, not onDialogClick, on MatchSuccessActivity.
            7 -> MatchSuccessActivity.onCallClick(target as MatchSuccessActivity, v)
            8 -> FeedParentFragment.onDialogClick(target as FeedParentFragment, v)
            9 -> RankFragment.onDialogClick(target as RankFragment, v)
            10 -> AnchorProfileActivity.onDialogClick(target as AnchorProfileActivity, v)
            11 -> ImgPreviewActivity.onDialogClick(target as ImgPreviewActivity, v)
            12 -> {
                val dialog = target as DayBoxDialog
                // listener may be null, in which case both callbacks are skipped; when present,
                // onConfirm runs before onClose.
                dialog.listener?.onConfirm()
                dialog.listener?.onClose()
                // Runs whether or not a listener was set, so the dialog is dismissed even with no
                // callbacks.
                SignServiceProvider.dismissDayBoxDialog()
            }
            13 -> SuperLikeDialog.onDialogClick(target as SuperLikeDialog, v)
            14 -> LoginsActivity.onDialogClick(target as LoginsActivity, v)
            15 -> PwdLoginDialog.onDialogClick(target as PwdLoginDialog, v)
            16 -> UpgradeDialog.onDialogClick(target as UpgradeDialog, v)
            17 -> MineFragment.onDialogClick(target as MineFragment, v)
            18 -> MineReviewFragment.onDialogClick(target as MineReviewFragment, v)
            19 -> EditProfileActivity.onDialogClick(target as EditProfileActivity, v)
            20 -> FavLanguageActivity.onDialogClick(target as FavLanguageActivity, v)
            21 -> PhoneBindingActivity.onDialogClick(target as PhoneBindingActivity, v)
            22 -> ProfileActivity.onDialogClick(target as ProfileActivity, v)
            23 -> BlockTipDialog.onDialogClick(target as BlockTipDialog, v)
            24 -> ShareInvitedDialog.onDialogClick(target as ShareInvitedDialog, v)
            25 -> CoinWillingnessDialog.onDialogClick(target as CoinWillingnessDialog, v)
            26 -> LeavePayDialog.onDialogClick(target as LeavePayDialog, v)
            27 -> LookAdGetVipDialog.onDialogClick(target as LookAdGetVipDialog, v)
            28 -> UnLockingImg9003Dialog.onDialogClick(target as UnLockingImg9003Dialog, v)
            else -> WatchAd8504Dialog.onDialogClick(target as WatchAd8504Dialog, v)
        }
    }
}
