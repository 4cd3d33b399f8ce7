/*
 * Keeps the state of one call in a shared instance returned by getInstance. callInfo is filled
 * either by call(), from the server's create reply, or by onIncomingCall(), from a push; both then
 * start CallActivity and post a CallActionTask. The activity registers itself here as callView,
 * presenter and button listener, and joinChannel and onPeerJoined drive the RTC side through
 * CallManager. resetCall undoes all of it: it stops ringing, leaves the channel, disposes tracked
 * subscriptions, clears pending ids and call state, and tells the screen the call ended.
 */
package com.cb.videocall

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import analytics.Analytics
import app.app.context.AppContext
import app.call.control.CallActionTask
import androidx.lifecycle.MutableLiveData
import com.cb.call.CallManager
import com.cb.videocall.activity.CallActivity
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import popup.PopupHelper

/**
 * State of the one call in progress: who calls whom on which channel, and the screen showing it.
 */
class CommonCallManager private constructor() {
    /**
     * Set by CallActivity.onCreate and cleared in its onDestroy only while it still points at that
     * activity.
     */
    var callView: CallActivity? = null
    var presenter: CallActivity.CallingHolder? = null
    var callButtonListener: CallActivity? = null
    var callInfo: CallInfo? = null
    /**
     * Subscriptions tied to the current call, keyed by string; resetCall disposes every one and
     * empties the map.
     */
    val disposableMap = HashMap<String, Disposable>()
    /** Call ids whose join request is waiting for the server. */
    val pendingList = MutableLiveData<MutableList<String>>(mutableListOf())
    val callManager = CallManager()
    private val model = CallModel()
    private val main = Handler(Looper.getMainLooper())
    /**
     * Non-null from joinChannel until resetCall; isBusy reads only this field.
     */
    private var joinedChannel: String? = null
    /** The peer has joined this call's channel. */
    var connected = false
        private set

    /**
     * False with no call, since a null callInfo never equals true.
     */
    fun isCaller() = callInfo?.isCaller == true
    fun getCallerId() = callInfo?.callerId
    fun getCalleeId() = callInfo?.calleeId
    /**
     * The other party: the callee when this side dialled, the caller otherwise.
     */
    fun getRemoteUid() = if (isCaller()) getCalleeId() else getCallerId()
    fun getAnchorId() = callInfo?.anchorId
    fun getCallId() = callInfo?.callId
    fun currentCallId() = getCallId()
    fun channelName() = callInfo?.channelName
    fun context(): Context = AppContext.getContext()
    fun callModel() = model
    fun isCalling() = callInfo != null

    /** Busy while this side is already in a call's channel. */
    fun isBusy() = joinedChannel != null

    /**
     * False for a null list.
     */
    fun isInCallList(list: List<String>?) = list?.contains(currentCallId()) == true

    /**
     * The channel is recorded before joining, so isBusy is true from here; with no callInfo it
     * stays null and isBusy stays false.
     */
    fun joinChannel(uid: Int) {
        joinedChannel = channelName()
        callManager.joinChannel(joinedChannel, uid)
    }

    /**
     * With no screen registered, the remote-view step is skipped but connected still turns true.
     */
    fun onPeerJoined(uid: Int) {
        connected = true
        callManager.onPeerJoined()
        PopupHelper.stopRing()
        callView?.setupRemoteView(uid)
    }

    fun trackEvent(name: String) {
        // Missing ids are logged as empty strings so both keys are always present.
        Analytics.logEvent(name, linkedMapOf("call_id" to (getCallId() ?: ""), "anchor_id" to (getAnchorId() ?: "")))
    }

    fun logError(msg: String, report: Boolean) {
        Log.e("[ CallManager ]", msg)
        // Every error is logged locally; only those with report set also reach analytics.
        if (report) Analytics.logEvent("call_error", linkedMapOf("msg" to msg))
    }

    /** Starts a call to [anchorId]: the server opens it, then the call screen shows and rings. */
    fun call(anchorId: String, source: String) {
        // CallModel posts the reply to the main thread, so the activity below is started from the
        // UI thread.
        model.createCall(anchorId, source) { resp ->
            val data = resp?.data
            // A null reply, a failure flag or missing data reports an error and leaves callInfo
            // unchanged.
            if (resp?.isSuccess != true || data == null) {
                logError("call() failed: ${resp?.errorMsg}", true)
                return@createCall
            }
            // Fields absent from data become null; isCaller is true and the anchor is the id that
            // was dialled.
            callInfo = CallInfo(
                data["call_id"]?.toString(), data["channel_name"]?.toString(), data["caller_id"]?.toString(),
                data["callee_id"]?.toString(), anchorId, data["type"]?.toString(), true
            )
            // NEW_TASK is required because the application context, not an activity, starts the
            // screen.
            context().startActivity(Intent(context(), CallActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            main.post(CallActionTask(1))
        }
    }

    /** A call pushed to this side: the call screen shows and rings; while in a call it is refused. */
    fun onIncomingCall(push: JSONObject) {
        // While joined to a channel the push only shows a toast; callInfo keeps the current call.
        if (isBusy()) {
            CallManager.showToast(context().getString(R.string.not_answer))
            return
        }
        // Here the callee is this user and the caller doubles as the anchor; optString turns
        // absent push fields into empty strings, not null.
        callInfo = CallInfo(
            push.optString("call_id"), push.optString("channel_name"), push.optString("caller_id"),
            user.UserManager.getInstance().getUserId(), push.optString("caller_id"), push.optString("type"), false
        )
        context().startActivity(Intent(context(), CallActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        main.post(CallActionTask(1))
    }

    /** The server lets this side join: the call starts. */
    fun acceptCall(stat: Map<String, Any>) {
        Analytics.logEvent("accept_call", stat)
        main.post(CallActionTask(0))
    }

    /**
     * With notifyServer, endCall both informs the server and resets; without it only local state
     * is cleared.
     */
    fun finishCall(reason: String, notifyServer: Boolean) {
        if (notifyServer) endCall(currentCallId(), reason) else resetCall()
    }

    fun endCall(callId: String?, reason: String) {
        // The end request's reply is ignored and the reset runs at once, without waiting for it.
        model.endCall(callId, reason)
        resetCall()
    }

    /**
     * The ring stops and the channel is left before state is cleared, and callView hears last,
     * when isCalling is already false.
     */
    fun resetCall() {
        PopupHelper.stopRing()
        callManager.leaveChannel("reset", false)
        disposableMap.values.forEach { it.dispose() }
        disposableMap.clear()
        pendingList.value?.clear()
        joinedChannel = null
        connected = false
        callInfo = null
        callView?.onCallEnded()
    }

    companion object {
        /**
         * Assigned only by getInstance, which creates the instance on first use.
         */
        var INSTANCE: CommonCallManager? = null
            private set

        fun getInstance(): CommonCallManager = INSTANCE ?: CommonCallManager().also { INSTANCE = it }
    }
}
