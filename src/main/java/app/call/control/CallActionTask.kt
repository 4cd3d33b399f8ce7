/*
 * Runs one call action chosen by action: 0 starts the call view and joins the RTC channel keyed by
 * the peer's ID, 1 restarts the looping ring held in PopupHelper's shared ringPlayer, and any
 * other value calls j3_2.u.
 */
package app.call.control

import android.media.MediaPlayer
import android.util.Log
import com.cb.rtc.RtcManager
import com.cb.videocall.CommonCallManager
import com.inmobi.media.j3_2
import com.library.common.R
import app.app.context.AppContext
import popup.PopupHelper

/**
 * 按 [action] 执行的通话任务：0 恢复发起通话，1 循环播放来电铃声，其余执行 [j3_2.u]。
 */
class CallActionTask(val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val manager = CommonCallManager.getInstance()
                Log.d("[ CallManager ]", "resumeTwoStartCall: ")
                manager.callView?.startCall()
                // The peer is the caller ID when this side is the caller, else the callee ID; a
                // null ID skips both the join and the connect event.
                val peerId = if (manager.isCaller()) manager.getCallerId() else manager.getCalleeId()
                if (peerId != null) {
                    val presenter = manager.presenter
                    // Only a present presenter without a remote view prepares RtcManager before
                    // joining; a null presenter also takes the branch that binds the remote user's
                    // view.
                    if (presenter != null && !presenter.hasRemoteView) {
                        RtcManager.getInstance().prepare()
                        manager.joinChannel(peerId.toInt())
                    } else {
                        manager.joinChannel(peerId.toInt())
                        val remoteUid = manager.getRemoteUid()?.toInt()!!
                        manager.callView?.setupRemoteView(remoteUid)
                    }
                    manager.trackEvent("call_connect")
                }
                return
            }
            1 -> {
                try {
                    PopupHelper.stopRing()
                    PopupHelper.ringPlayer = MediaPlayer.create(AppContext.context, R.raw.call_ring)
                    PopupHelper.ringPlayer.isLooping = true
                    PopupHelper.ringPlayer.start()
                } catch (e: Exception) {
                }
                return
            }
            else -> j3_2.u()
        }
    }
}
