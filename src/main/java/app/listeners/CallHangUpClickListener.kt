/*
 * Dispatches a click by mode to one of four handlers or to the in-call hang-up confirmation. Each
 * mode casts first and second to fixed types, so callers must pass matching objects in the right
 * order. The order differs between modes: mode 0 takes the message before the adapter, while modes
 * 2 and 3 take the adapter before the item. The fallback mode shows an alert asking the user to
 * confirm hanging up, but only while the call activity reports itself enabled.
 */
package app.listeners

import android.os.Bundle
import android.view.View

import androidx.media3.cast.HangUpOnConfirmListener
import com.cb.basics.AppAlertDialog
import com.cb.chat.adapter.ChattingAdapter
import com.cb.discover.DiscoverFragment
import com.cb.homeui.adapter.RankHeaderAdapter
import com.cb.rtm.im.entity.custom.CoinsMessage
import com.cb.storeui.adapter.NormalVipPopAdapter
import com.cb.videocall.R
import com.cb.videocall.activity.CallActivity
import com.net.httpworker.entity.Product
import com.net.httpworker.entity.RankData
import com.net.httpworker.entity.ad.MyAdInfo

class CallHangUpClickListener(
    val mode: Int,
    val first: Any,
    val second: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0->{
                val message = first as CoinsMessage
                val adapter = second as ChattingAdapter
                ChattingAdapter.onCoinsMessageClick(message, adapter, v)
            }
            1->{
                val adInfo = first as MyAdInfo
                val fragment = second as DiscoverFragment
                DiscoverFragment.onAdClick(adInfo, fragment, v)
            }

            2->{
                val adapter = first as RankHeaderAdapter
                val item=second as RankData
                RankHeaderAdapter.onThirdClick(adapter,item,v)
            }
            3->{
                val adapter = first as NormalVipPopAdapter
                val item=  second as Product
                NormalVipPopAdapter.onProductClick(adapter,item,v)
            }

            else -> {
                // The fallback mode expects the CallActivity first and a CallMenuHolder second.
                val activity = first as CallActivity
                val holder = second as CallActivity.CallMenuHolder
                // When isEnable is false the click does nothing, and no dialog is built.
                if (activity.isEnable) {
                    val context = v!!.context
                    // Both strings are resolved through the view's context, so they follow that
                    // context's resources and locale.
                    val hangUpText = context.getString(R.string.hang_up)
                    val hangUpTipText = context.getString(R.string.hang_up_tip)

                    AppAlertDialog().apply {
                        // Button clicks are handed to HangUpOnConfirmListener, built with the holder's activity and 7.
                        setOnButtonClickListener(HangUpOnConfirmListener(holder.activity,7))
                        // The bundle sets the tip as the message and reuses the hang-up label as
                        // the confirm text. cancelText is passed as an empty string.
                        val bundle = Bundle().apply {
                            putString("message", hangUpTipText)
                            putString("cancelText", "")
                            putString("confirmText", hangUpText)
                        }
                        // The dialog is shown with the clicked view's context, not with the
                        // activity cast above.
                        showDialog(context, bundle)
                    }
                }
            }
        }
    }
}
