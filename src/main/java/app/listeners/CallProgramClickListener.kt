/*
 * Dispatches a click by mode to five chat, login and phone-area handlers. For any other mode, it
 * opens the program dialog during a video call. Each mode casts first and second to its expected
 * types. The fallback records the pay source on the CallActivity and reads the current anchor and
 * call ids from the shared CommonCallManager. It then passes them, with the activity's program
 * list, to ProgramProvider, and wraps the activity and holder in a ProgramCallback.
 */
package app.listeners

import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.cb.chat.adapter.ChattingAdapter
import com.cb.chat.adapter.HistoryRecordAdapter
import com.cb.chat.databinding.DialogTranslateBinding
import com.cb.chat.dialog.TranslateDialog
import com.cb.loginui.dialog.PwdLoginDialog
import com.cb.mineui.adapter.PhoneAreaCodeAdapter
import com.cb.router.provider.ProgramProvider
import com.cb.videocall.CommonCallManager
import com.cb.videocall.activity.CallActivity
import com.cb.videocall.activity.ProgramCallback
import com.net.httpworker.entity.HistoryRecord
import com.net.httpworker.entity.account.PhoneAreaCode
import message.ChatMessageItem

class CallProgramClickListener(
    val mode: Int,
    val first: Any,
    val second: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){
            0->{
                val adapter = first as ChattingAdapter
                val item = second as ChatMessageItem
                ChattingAdapter.onMessageClick(adapter,item,v)
            }

            1->{
                val adapter = first as HistoryRecordAdapter
                val record = second as HistoryRecord
                HistoryRecordAdapter.onRecordClick(adapter,record,v)
            }
            2->{
                val dialog = first as TranslateDialog
                // The binding is cast inline and passed before the dialog, even though the dialog
                // is the first constructor value.
                TranslateDialog.onTranslateClick(second as DialogTranslateBinding, dialog, v)
            }

            3->{
                val view = first as ImageView
                val pwdView = second as EditText
                // Mode 3 works on plain views only: the clicked icon, the password field and the
                // view.
                PwdLoginDialog.onTogglePasswordClick(view, pwdView, v)
            }

            4->{
                val adapter = first as PhoneAreaCodeAdapter
                val code = second as PhoneAreaCode
                PhoneAreaCodeAdapter.onItemClick(adapter,code,v)
            }

            else -> {
                // The fallback mode expects the CallActivity first and a CallingHolder second.
                val activity = first as CallActivity
                val holder = second as CallActivity.CallingHolder
                // paySource is written before the dialog is requested, and it stays changed even
                // if the request below throws.
                activity.paySource = "video_order_programme"
                val anchorId = CommonCallManager.getInstance().getAnchorId()
                val callId = CommonCallManager.getInstance().getCallId()

                // v must be non-null; the !! throws otherwise. The false argument is passed
                // through unchanged.
                ProgramProvider.showProgramDialogInCall(
                    v!!.context,
                    anchorId,
                    activity.programList,
                    callId,
                    false,
                    ProgramCallback(activity, holder)
                )
            }
        }
    }
}
