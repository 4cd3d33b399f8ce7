/*
 * Routes a View click to a page-level handler chosen by the index fixed at construction, casting
 * target to the type paired with that index. Most branches call that type's onPageClick with the
 * clicked view; index 0 dismisses an AdCloseDialog directly and index 7 calls
 * MatchSuccessActivity's onHiClick.
 */
package listener

import android.view.View
import com.cb.basics.AdCloseDialog
import com.cb.chat.adapter.PrivateMediaAdapter
import com.cb.chat.dialog.MessageMoreFuncDialog
import com.cb.chat.ui.ChattingActivity
import com.cb.chat.ui.FriendFragment
import com.cb.chat.ui.MessageFragment
import com.cb.chat.ui.WhoLikeMeActivity
import com.cb.discover.MatchSuccessActivity
import com.cb.homeui.FeedParentFragment
import com.cb.homeui.RankFragment
import com.cb.homeui.anchor.AnchorProfileActivity
import com.cb.homeui.dialog.CountryFilterPopupA
import com.cb.loginui.LoginsActivity
import com.cb.main.UpgradeDialog
import com.cb.mineui.MineReviewFragment
import com.cb.mineui.activity.EditProfileActivity
import com.cb.mineui.activity.FavLanguageActivity
import com.cb.mineui.activity.PhoneBindingActivity
import com.cb.mineui.activity.ProfileActivity
import com.cb.mineui.activity.SettingActivity
import com.cb.mineui.dialog.BlockTipDialog
import com.cb.mineui.dialog.ShareInvitedDialog
import com.cb.programkit.CallGuideDialog
import com.cb.storeui.dialog.LeavePayDialog
import com.cb.storeui.dialog.SayHiDialog
import com.cb.storeui.dialog.UnLockingImg9003Dialog
import com.cb.storeui.dialog.VipPurchasePopup
import com.cb.storeui.dialog.WatchAd8504Dialog
import com.net.httpworker.entity.anchor.PrivateMediaAnchor

/**
 * Each instance is bound to one target and one index for its whole life; a target that does not
 * match the type its index expects throws ClassCastException only when clicked, not at
 * construction.
 */
class PageClickListener(@JvmField val target: Any, @JvmField val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Indexes 0 to 26 have their own branches; any other value, negative or larger, falls to
        // the WatchAd8504Dialog branch.
        when (index) {
            // Closes the dialog only; unlike index 0 of DialogClickListener, no duration is
            // reported and no host is finished.
            0 -> (target as AdCloseDialog).dismiss()
            // Here target is the PrivateMediaAnchor entity, not an adapter or screen, and it goes
            // to PrivateMediaAdapter's onPageClick.
            1 -> PrivateMediaAdapter.onPageClick(target as PrivateMediaAnchor, v)
            2 -> MessageMoreFuncDialog.onPageClick(target as MessageMoreFuncDialog, v)
            // The view v is passed through as received and may be null.
            3 -> ChattingActivity.onPageClick(target as ChattingActivity, v)
            4 -> FriendFragment.onPageClick(target as FriendFragment, v)
            5 -> MessageFragment.onPageClick(target as MessageFragment, v)
            6 -> WhoLikeMeActivity.onPageClick(target as WhoLikeMeActivity, v)
            // Index 7 calls onHiClick rather than onPageClick.
            7 -> MatchSuccessActivity.onHiClick(target as MatchSuccessActivity, v)
            8 -> FeedParentFragment.onPageClick(target as FeedParentFragment, v)
            9 -> RankFragment.onPageClick(target as RankFragment, v)
            10 -> AnchorProfileActivity.onPageClick(target as AnchorProfileActivity, v)
            11 -> CountryFilterPopupA.onPageClick(target as CountryFilterPopupA, v)
            12 -> LoginsActivity.onPageClick(target as LoginsActivity, v)
            13 -> UpgradeDialog.onPageClick(target as UpgradeDialog, v)
            14 -> MineReviewFragment.onPageClick(target as MineReviewFragment, v)
            15 -> EditProfileActivity.onPageClick(target as EditProfileActivity, v)
            16 -> FavLanguageActivity.onPageClick(target as FavLanguageActivity, v)
            17 -> PhoneBindingActivity.onPageClick(target as PhoneBindingActivity, v)
            18 -> ProfileActivity.onPageClick(target as ProfileActivity, v)
            19 -> SettingActivity.onPageClick(target as SettingActivity, v)
            20 -> BlockTipDialog.onPageClick(target as BlockTipDialog, v)
            21 -> ShareInvitedDialog.onPageClick(target as ShareInvitedDialog, v)
            22 -> CallGuideDialog.onPageClick(target as CallGuideDialog, v)
            23 -> LeavePayDialog.onPageClick(target as LeavePayDialog, v)
            24 -> SayHiDialog.onPageClick(target as SayHiDialog, v)
            25 -> UnLockingImg9003Dialog.onPageClick(target as UnLockingImg9003Dialog, v)
            26 -> VipPurchasePopup.onPageClick(target as VipPurchasePopup, v)
            else -> WatchAd8504Dialog.onPageClick(target as WatchAd8504Dialog, v)
        }
    }
}
