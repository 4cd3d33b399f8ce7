/*
 * Routes a click by mode to one of seven handlers, or to the in-call popup for any other mode. The
 * first and second values are cast per mode. Several modes pass plain view objects rather than
 * screens, such as a TextView with a chat item, or a video player with its preview image. In the
 * fallback path, the call menu popup is dismissed if it is showing, and then PopupHelper.show is
 * called with the activity and the clicked view.
 */
package app.listeners

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cb.chat.adapter.ChattingAdapter
import com.cb.chat.adapter.ConversationHeaderAdapter
import com.cb.chat.adapter.PrivateMediaAdapter
import com.cb.chat.dialog.IntimacyExplainDialog
import com.cb.chat.dialog.SendSuperLikeDialog
import com.cb.discover.MatchActivity
import com.cb.discover.databinding.ActivityMatchBinding
import com.cb.homeui.adapter.RankHeaderAdapter
import com.cb.videocall.activity.CallActivity
import com.luck.picture.lib.entity.LocalMedia
import com.net.httpworker.entity.IntimacyExplain
import com.net.httpworker.entity.RankData
import com.ui.view.video.EmptyControlVideo
import message.ChatMessageItem
import popup.PopupHelper

class CallMatchClickListener(
    val mode: Int,
    val first: Any,
    val second: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val adapter = first as ChattingAdapter
                val media = second as LocalMedia
                ChattingAdapter.onMediaClick(adapter, media, v)
            }

            1 -> {
                // Mode 1 routes to ConversationHeaderAdapter, although neither argument is that
                // adapter. The handler receives only the text view, the item and the view.
                val textView = first as TextView
                val item = second as ChatMessageItem
                ConversationHeaderAdapter.onHeaderClick(textView, item, v)
            }

            2 -> {
                val mVideoPlayer = first as EmptyControlVideo
                val preImage = second as ImageView
                // No adapter instance is passed in mode 2. The handler gets only the player, its
                // preview image and the clicked view.
                PrivateMediaAdapter.onVideoClick(mVideoPlayer, preImage, v)
            }

            3 -> {
                val adapter = first as IntimacyExplainDialog.IntimacyExplainAdapter
                val data = second as IntimacyExplain
                IntimacyExplainDialog.IntimacyExplainAdapter.onItemClick(adapter, data, v)
            }

            4 -> {
                // The animator is passed first and the dialog second, so the builder must keep
                // that order.
                val valueAnimator = first as ValueAnimator
                val dialog = second as SendSuperLikeDialog
                SendSuperLikeDialog.onSendClick(valueAnimator, dialog, v)
            }

            5 -> {
                val binding = first as ActivityMatchBinding
                val matchActivity = second as MatchActivity
                MatchActivity.onMatchClick(binding, matchActivity, v)
            }

            6 -> {
                // RankHeaderAdapter's three header handlers are spread across listeners:
                // onFirstClick here in mode 6, onSecondClick in CallGiftClickListener mode 2, and
                // onThirdClick in CallHangUpClickListener mode 2.
                val headerAdapter = first as RankHeaderAdapter
                val data = second as RankData
                RankHeaderAdapter.onFirstClick(headerAdapter, data, v)
            }

            else -> {
                val holder = first as CallActivity.CallingHolder
                val activity = second as CallActivity
                // The menu popup is dismissed only when it is showing. getMenuPopup is called
                // twice, so it must return the same popup for the check to match the dismiss.
                if (holder.getMenuPopup().popupWindow.isShowing) {
                    holder.getMenuPopup().dismiss()
                }
                // PopupHelper.show runs whether or not the menu was open.
                PopupHelper.show(activity, v)
            }
        }
    }
}
