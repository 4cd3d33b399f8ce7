package com.cb.call

import android.widget.Toast
import app.app.context.AppContext
import app.callback.CountdownConsumer
import com.cb.rtc.RtcManager
import com.cb.videocall.CommonCallManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The RTC channel side of a call: joins, and leaves when nobody joins within 60 s.
 */
class CallManager {
    private var joinTimeout: Disposable? = null

    fun joinChannel(channelName: String?, uid: Int) {
        RtcManager.getInstance().joinChannel(channelName, uid)
        joinTimeout?.dispose()
        joinTimeout = Observable.timer(60, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CountdownConsumer(this, 1))
    }

    /** The peer is in the channel: the join timeout no longer applies. */
    fun onPeerJoined() {
        joinTimeout?.dispose()
    }

    /** Leaves the RTC channel; with [endCall] the call is also ended on the server with [reason]. */
    fun leaveChannel(reason: String, endCall: Boolean) {
        joinTimeout?.dispose()
        RtcManager.getInstance().leaveChannel()
        if (endCall) {
            val manager = CommonCallManager.getInstance()
            manager.endCall(manager.currentCallId(), reason)
        }
    }

    companion object {
        fun showToast(msg: String) {
            Toast.makeText(AppContext.getContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }
}
