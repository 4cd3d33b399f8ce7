/*
 * A single View.OnClickListener that sends a click to one of many screens, dialogs and adapters,
 * chosen by an integer kind fixed at construction. The target is stored untyped and cast inside
 * onClick to the class that kind expects, so kind and target must be paired correctly: a mismatch
 * fails with ClassCastException only when the view is clicked. Most kinds pass the view to
 * onViewClick on the target's class. Kind 0 notifies an AdActivityCountdown listener, kind 19
 * dismisses a SimpleDialog, and any other unmatched kind drives a CallActivity.CallingHolder's
 * controller.
 */
package app.callback

import android.app.Dialog
import android.view.View
import com.cb.base.dialog.BottomOptionDialog
import com.cb.chat.adapter.ChattingAdapter
import com.cb.chat.dialog.ClearConversationDialog
import com.cb.chat.quickreply.QuickReplyDialog
import com.cb.chat.ui.MessageFragment
import com.cb.chat.ui.VideoRecommendActivity
import com.cb.discover.MatchSuccessActivity
import com.cb.discover.dialog.MatchSuccessDialog
import com.cb.giftkit.GiftDialog
import com.cb.homeui.FeedFragment
import com.cb.homeui.anchor.AnchorProfileActivity
import com.cb.homeui.dialog.SuperLikeDialog
import com.cb.loginui.LoginsActivity
import com.cb.main.RecommondDialog
import com.cb.mineui.MineReviewFragment
import com.cb.mineui.activity.EditProfileActivity
import com.cb.mineui.activity.InvitedActivity
import com.cb.mineui.activity.PhoneBindingActivity
import com.cb.mineui.dialog.ShareInvitedDialog
import com.cb.programkit.UnlockProDialog
import com.cb.storeui.card.CardRewardsDialog
import com.cb.storeui.dialog.CoinWillingnessDialog
import com.cb.storeui.dialog.InsufficientBalanceDialog
import com.cb.storeui.dialog.LookAdGetVipDialog
import com.cb.storeui.dialog.UnLockingAd9002Dialog
import com.cb.storeui.dialog.VipChargeWillingnessDialog
import com.cb.videocall.activity.CallActivity
import dialog.SimpleDialog

/**
 * kind decides both how target is cast and which handler runs; neither value is checked when the
 * object is built.
 */
class ClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    /**
     * One branch runs per click, and v is passed on so a handler serving several views can tell
     * which one was tapped; kind 0 uses only v.context, and kind 19 and the fallback ignore v.
     */
    override fun onClick(v: View) {
        // Every value not matched below, including negatives and anything above 27, falls to the
        // CallingHolder branch, so a wrong kind shows up there as a cast failure rather than being
        // ignored.
        when (kind) {
            0 -> {
                // The countdown's listener, if set, is told to show the ad data using the clicked
                // view's context; with a null listener the click does nothing.
                val countdown = this.target as AdActivityCountdown
                countdown.listener?.onShow(v.context, countdown.adData)
            }
            1 -> BottomOptionDialog.onViewClick(this.target as BottomOptionDialog, v)
            2 -> ChattingAdapter.onViewClick(this.target as ChattingAdapter, v)
            3 -> ClearConversationDialog.onViewClick(this.target as ClearConversationDialog, v)
            4 -> QuickReplyDialog.onViewClick(this.target as QuickReplyDialog, v)
            5 -> MessageFragment.onViewClick(this.target as MessageFragment, v)
            6 -> VideoRecommendActivity.onViewClick(this.target as VideoRecommendActivity, v)
            // Kind 7 calls onCloseClick, not onViewClick like the other handlers.
            7 -> MatchSuccessActivity.onCloseClick(this.target as MatchSuccessActivity, v)
            8 -> MatchSuccessDialog.onViewClick(this.target as MatchSuccessDialog, v)
            9 -> GiftDialog.onViewClick(this.target as GiftDialog, v)
            10 -> FeedFragment.onViewClick(this.target as FeedFragment, v)
            11 -> AnchorProfileActivity.onViewClick(this.target as AnchorProfileActivity, v)
            12 -> SuperLikeDialog.onViewClick(this.target as SuperLikeDialog, v)
            13 -> LoginsActivity.onViewClick(this.target as LoginsActivity, v)
            14 -> RecommondDialog.onViewClick(this.target as RecommondDialog, v)
            15 -> MineReviewFragment.onViewClick(this.target as MineReviewFragment, v)
            16 -> EditProfileActivity.onViewClick(this.target as EditProfileActivity, v)
            17 -> InvitedActivity.onViewClick(this.target as InvitedActivity, v)
            18 -> PhoneBindingActivity.onViewClick(this.target as PhoneBindingActivity, v)
            19 -> {
                // The SimpleDialog is treated as a plain Dialog and dismissed; the view is not
                // used.
                val shownDialog: Dialog = this.target as SimpleDialog
                shownDialog.dismiss()
            }
            20 -> ShareInvitedDialog.onViewClick(this.target as ShareInvitedDialog, v)
            21 -> UnlockProDialog.onViewClick(this.target as UnlockProDialog, v)
            22 -> CardRewardsDialog.onViewClick(this.target as CardRewardsDialog, v)
            23 -> CoinWillingnessDialog.onViewClick(this.target as CoinWillingnessDialog, v)
            24 -> InsufficientBalanceDialog.onViewClick(this.target as InsufficientBalanceDialog, v)
            25 -> LookAdGetVipDialog.onViewClick(this.target as LookAdGetVipDialog, v)
            26 -> UnLockingAd9002Dialog.onViewClick(this.target as UnLockingAd9002Dialog, v)
            27 -> VipChargeWillingnessDialog.onViewClick(this.target as VipChargeWillingnessDialog, v)
            else -> (this.target as CallActivity.CallingHolder).controller().handleClick()
        }
    }
}
