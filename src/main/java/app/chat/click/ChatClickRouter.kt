/*
 * Routes a click to a static handler picked by kind and casts target to the type that handler
 * expects, so one listener class serves many screens and dialogs. Codes 0 to 20 go to click
 * handlers on chat, discover, profile, store and main screens, 21 minimizes a call, and every
 * other value goes to w7_2.a. The caller must pair each kind with a target of the matching type,
 * because the cast is only checked when the click happens.
 */
package app.chat.click

import android.view.View
import com.cb.base.dialog.BaseAlertDialog
import com.cb.chat.adapter.ConversationHeaderAdapter
import com.cb.chat.dialog.IntimacyExplainDialog
import com.cb.chat.ui.ChattingActivity
import com.cb.chat.ui.ConversationFragment
import com.cb.chat.ui.VideoRecommendActivity
import com.cb.discover.MatchActivity
import com.cb.discover.MatchSearchingActivity
import com.cb.discover.dialog.MatchSuccessDialog
import com.cb.homeui.anchor.AnchorProfileActivity
import com.cb.homeui.anchor.ImgPreviewActivity
import com.cb.homeui.dialog.LookAdGetVipDialog
import com.cb.main.MainActivity
import com.cb.mineui.activity.InvitedActivity
import com.cb.storeui.coin.DiamondsActivity
import com.cb.storeui.dialog.CoinChargeDialog
import com.cb.storeui.dialog.InsufficientBalanceDialog
import com.cb.storeui.dialog.LookAdGetCoinDialog
import com.cb.storeui.dialog.PrivateMediaDialog
import com.cb.storeui.dialog.UnLockingAd9002Dialog
import com.cb.storeui.vip.VipPurchaseActivity
import com.cb.videocall.activity.CallActivity
import com.inmobi.media.w7_2

/**
 * 按 [kind] 将点击分发给对应页面或弹窗的处理方法。
 */
class ChatClickRouter(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A mismatched kind and target throws ClassCastException at click time, not when the
        // listener is built; for example, kind 3 with a MainActivity target fails on the first
        // click.
        when (kind) {
            0 -> BaseAlertDialog.onViewClick(target as BaseAlertDialog, v)
            1 -> ConversationHeaderAdapter.onViewClick(target as ConversationHeaderAdapter, v)
            2 -> IntimacyExplainDialog.onViewClick(target as IntimacyExplainDialog, v)
            3 -> ChattingActivity.onViewClick(target as ChattingActivity, v)
            4 -> ConversationFragment.onViewClick(target as ConversationFragment, v)
            5 -> VideoRecommendActivity.onViewClick(target as VideoRecommendActivity, v)
            6 -> MatchActivity.onViewClick(target as MatchActivity, v)
            // Kind 7 is the only route to a close-specific handler rather than a general view
            // handler.
            7 -> MatchSearchingActivity.onCloseClick(target as MatchSearchingActivity, v)
            8 -> MatchSuccessDialog.onViewClick(target as MatchSuccessDialog, v)
            9 -> AnchorProfileActivity.onViewClick(target as AnchorProfileActivity, v)
            10 -> ImgPreviewActivity.onViewClick(target as ImgPreviewActivity, v)
            11 -> LookAdGetVipDialog.onViewClick(target as LookAdGetVipDialog, v)
            12 -> MainActivity.onViewClick(target as MainActivity, v)
            13 -> InvitedActivity.onViewClick(target as InvitedActivity, v)
            14 -> DiamondsActivity.onViewClick(target as DiamondsActivity, v)
            15 -> CoinChargeDialog.onViewClick(target as CoinChargeDialog, v)
            16 -> InsufficientBalanceDialog.onViewClick(target as InsufficientBalanceDialog, v)
            17 -> LookAdGetCoinDialog.onViewClick(target as LookAdGetCoinDialog, v)
            18 -> PrivateMediaDialog.onViewClick(target as PrivateMediaDialog, v)
            19 -> UnLockingAd9002Dialog.onViewClick(target as UnLockingAd9002Dialog, v)
            20 -> VipPurchaseActivity.onViewClick(target as VipPurchaseActivity, v)
            // Kind 21 ignores the clicked view and calls miniCall with false on the call screen.
            21 -> (target as CallActivity).miniCall(false)
            else -> w7_2.a(target as w7_2, v)
        }
    }
}
