/*
 * Routes a View click to one of many screens' action handlers, chosen by the index given at
 * construction, so one listener instance is tied to one target and one handler. onClick casts
 * target to the type paired with that index and, for most indexes, passes it with the clicked view
 * to that type's onActionClick.
 */
package listener

import android.view.View
import com.cb.basics.AppAlertDialog
import com.cb.chat.dialog.DeleteDataDialog
import com.cb.chat.dialog.MessageMoreFuncDialog
import com.cb.chat.ui.PrivateMediaActivity
import com.cb.chat.ui.WhoLikeMeActivity
import com.cb.discover.MatchHistoryActivity
import com.cb.homeui.FeedParentFragment
import com.cb.loginui.LoginsActivity
import com.cb.main.UpgradeDialog
import com.cb.mineui.MineReviewFragment
import com.cb.mineui.activity.EditProfileActivity
import com.cb.mineui.activity.LanguageActivity
import com.cb.mineui.activity.PhoneBindingActivity
import com.cb.mineui.activity.ProfileActivity
import com.cb.mineui.activity.SettingActivity
import com.cb.mineui.dialog.ExchangeConfirmDialog
import com.cb.mineui.dialog.TaskRewardDialog
import com.cb.programkit.ProgramGuideDialog
import com.cb.storeui.dialog.ErrorDialog
import com.cb.storeui.dialog.LeavePayDialog
import com.cb.storeui.dialog.PayInsufficientDialog
import com.cb.storeui.dialog.SayHiDialog
import com.cb.storeui.dialog.UnLockingPrivateImg9014Dialog
import com.cb.storeui.dialog.VipPurchasePopup
import com.cb.storeui.pay.NewWebPayActivity
import com.cb.videocall.activity.VideoFinishActivity

/**
 * target must be an instance of the class paired with index below, otherwise the cast in onClick
 * throws ClassCastException; index is never checked against a range.
 */
class ActionClickListener(@JvmField val target: Any, @JvmField val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Indexes 0 to 24 have their own branches; every other value, including negatives and
        // numbers past 24, falls to the VideoFinishActivity branch, so a wrong index shows up as a
        // cast failure there rather than being ignored.
        when (index) {
            // The view v may be null, as onClick declares it, and is passed on unchanged here and
            // in the branches below.
            0 -> AppAlertDialog.onActionClick(target as AppAlertDialog, v)
            1 -> DeleteDataDialog.onActionClick(target as DeleteDataDialog, v)
            2 -> MessageMoreFuncDialog.onActionClick(target as MessageMoreFuncDialog, v)
            3 -> PrivateMediaActivity.onActionClick(target as PrivateMediaActivity, v)
            4 -> WhoLikeMeActivity.onActionClick(target as WhoLikeMeActivity, v)
            5 -> MatchHistoryActivity.onActionClick(target as MatchHistoryActivity, v)
            6 -> FeedParentFragment.onActionClick(target as FeedParentFragment, v)
            7 -> LoginsActivity.onActionClick(target as LoginsActivity, v)
            8 -> UpgradeDialog.onActionClick(target as UpgradeDialog, v)
            9 -> MineReviewFragment.onActionClick(target as MineReviewFragment, v)
            10 -> EditProfileActivity.onActionClick(target as EditProfileActivity, v)
            11 -> LanguageActivity.onActionClick(target as LanguageActivity, v)
            12 -> PhoneBindingActivity.onActionClick(target as PhoneBindingActivity, v)
            13 -> ProfileActivity.onActionClick(target as ProfileActivity, v)
            14 -> SettingActivity.onActionClick(target as SettingActivity, v)
            15 -> ExchangeConfirmDialog.onActionClick(target as ExchangeConfirmDialog, v)
            16 -> TaskRewardDialog.onActionClick(target as TaskRewardDialog, v)
            17 -> ProgramGuideDialog.onActionClick(target as ProgramGuideDialog, v)
            18 -> ErrorDialog.onActionClick(target as ErrorDialog, v)
            19 -> LeavePayDialog.onActionClick(target as LeavePayDialog, v)
            20 -> PayInsufficientDialog.onActionClick(target as PayInsufficientDialog, v)
            21 -> SayHiDialog.onActionClick(target as SayHiDialog, v)
            22 -> UnLockingPrivateImg9014Dialog.onActionClick(target as UnLockingPrivateImg9014Dialog, v)
            23 -> VipPurchasePopup.onActionClick(target as VipPurchasePopup, v)
            // Unlike the other branches, index 24 calls no handler: it closes the
            // NewWebPayActivity directly and the clicked view is unused.
            24 -> (target as NewWebPayActivity).finish()
            else -> VideoFinishActivity.onActionClick(target as VideoFinishActivity, v)
        }
    }
}
