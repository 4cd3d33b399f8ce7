package app.ui.clicks

import android.support.v4.media.g_2
import android.view.View
import callbacks.CallObserver
import com.cb.call.CallManager
import com.cb.call.R
import com.cb.chat.databinding.ActivityVideoRecommendBinding
import com.cb.chat.dialog.IntimacyExplainDialog
import com.cb.chat.ui.MessageFragment
import com.cb.chat.ui.VideoRecommendActivity
import com.cb.discover.MatchActivity
import com.cb.discover.MatchSearchingActivity
import com.cb.discover.dialog.MatchSuccessDialog
import com.cb.homeui.FeedFragment
import com.cb.homeui.RankActivity
import com.cb.homeui.anchor.AnchorProfileActivity
import com.cb.loginui.LoginsActivity
import com.cb.main.MainActivity
import com.cb.mineui.MineFragment
import com.cb.mineui.activity.ChatCardActivity
import com.cb.mineui.activity.InvitedActivity
import com.cb.mineui.activity.SettingActivity
import com.cb.mineui.activity.TaskListActivity
import com.cb.programkit.UnlockProDialog
import com.cb.storeui.card.CardRewardsDialog
import com.cb.storeui.dialog.InsufficientBalanceDialog
import com.cb.storeui.dialog.PrivateMediaDialog
import com.cb.storeui.dialog.UnLockingAd9002Dialog
import com.cb.storeui.dialog.VipChargeWillingnessDialog
import com.cb.videocall.CommonCallManager
import com.cb.videocall.activity.CallActivity

/**
 * One listener class serves many screens: switchId picks the handler, and target must be the type
 * that branch casts to, or the click throws ClassCastException.
 */
class ViewClickDispatcher(val target: Any, val switchId: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Ids 0 to 21 map to fixed handlers; any other id, including a negative one, falls to the
        // call-accept branch.
        when (switchId) {
            0 -> IntimacyExplainDialog.onViewClick(target as IntimacyExplainDialog, v)
            1 -> MessageFragment.onViewClick(target as MessageFragment, v)
            // Id 2 casts target to the view binding, not to the activity.
            2 -> VideoRecommendActivity.onViewClick(target as ActivityVideoRecommendBinding, v)
            3 -> MatchActivity.onViewClick(target as MatchActivity, v)
            4 -> MatchSearchingActivity.onHangUpClick(target as MatchSearchingActivity, v)
            5 -> MatchSuccessDialog.onViewClick(target as MatchSuccessDialog, v)
            6 -> FeedFragment.onViewClick(target as FeedFragment, v)
            7 -> RankActivity.onViewClick(target as RankActivity, v)
            8 -> AnchorProfileActivity.onViewClick(target as AnchorProfileActivity, v)
            9 -> LoginsActivity.onViewClick(target as LoginsActivity, v)
            10 -> MainActivity.onViewClick(target as MainActivity, v)
            11 -> MineFragment.onViewClick(target as MineFragment, v)
            12 -> ChatCardActivity.onViewClick(target as ChatCardActivity, v)
            13 -> InvitedActivity.onViewClick(target as InvitedActivity, v)
            14 -> SettingActivity.onShareClicked(target as SettingActivity, v)
            15 -> TaskListActivity.onViewClick(target as TaskListActivity, v)
            16 -> UnlockProDialog.onViewClick(target as UnlockProDialog, v)
            17 -> CardRewardsDialog.onViewClick(target as CardRewardsDialog, v)
            18 -> InsufficientBalanceDialog.onViewClick(target as InsufficientBalanceDialog, v)
            19 -> PrivateMediaDialog.onViewClick(target as PrivateMediaDialog, v)
            20 -> UnLockingAd9002Dialog.onViewClick(target as UnLockingAd9002Dialog, v)
            21 -> VipChargeWillingnessDialog.onViewClick(target as VipChargeWillingnessDialog, v)
            else -> {
                val callActivity = this.target as CallActivity
                // A click is ignored completely while the activity reports it is not enabled.
                if (callActivity.isEnable) {
                    // The call button is disabled before answering; the busy and pending exits
                    // below call aboutCallBtn(true) to turn it back on.
                    callActivity.aboutCallBtn(false)
                    callActivity.setPaySource("accept_call")
                    val commonCall = CommonCallManager.INSTANCE
                    with(CommonCallManager.Companion.getInstance()) {
                        val PrebaseCall = this.callInfo
                        // For a strategy_call nothing is joined: its no-operation disposable is
                        // disposed, then the call is ended.
                        if (PrebaseCall?.type == "strategy_call") {
                            this.disposableMap.get("story_user_not_operation")
                                ?.dispose()
                            this.endCall(this.currentCallId(), "strategy_call")
                        } else {
                            val channelName = channelName()
                            // Without a channel nothing can be joined, so the call state is reset
                            // and the error logged, and the button stays disabled.
                            if (channelName.isNullOrEmpty()) {
                                this.resetCall()
                                this.logError("agreeCall(),channel is null", false)
                                return@with
                            }
                            // The busy check comes before the join, so no join request is sent
                            // while busy.
                            if (this.isBusy()) {
                                CallManager.showToast(this.context().getString(R.string.not_answer))
                                callButtonListener?.aboutCallBtn(true)
                                return@with
                            }
                            // When isInCallList reports true for the pending list, the join is
                            // skipped.
                            val inCallList = isInCallList(this.pendingList.value)
                            if (inCallList) {
                                callButtonListener?.aboutCallBtn(true)
                                return@with
                            }
                            val stat = g_2.c(
                                "source",
                                18
                            )
                            val callModel = this.callModel()
                            val channelName2 = this.channelName()
                            // The channel name is read again here, and CallObserver gets the stat
                            // built above together with this manager.
                            callModel.getJoinCallStatus(channelName2, CallObserver(stat, this))
                        }
                    }
                }
            }
        }
    }
}
