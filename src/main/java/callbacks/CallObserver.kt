package callbacks

import com.cb.call.CallManager
import com.cb.videocall.CallResponse
import com.cb.videocall.CommonCallManager
import com.cb.videocall.R

/**
 * Waits for the server's answer to a join request; while it waits, the call is in the pending list.
 */
class CallObserver(
    val stat: Map<String, Any>,
    val manager: CommonCallManager,
) {
    private val callId = manager.currentCallId()

    init {
        callId?.let { manager.pendingList.value?.add(it) }
    }

    fun onResult(resp: CallResponse?) {
        callId?.let { manager.pendingList.value?.remove(it) }
        if (resp?.isSuccess == true && (resp.data?.get("status") as? Number)?.toInt() == 1) {
            manager.acceptCall(stat)
        } else {
            manager.callButtonListener?.aboutCallBtn(true)
            // A successful reply that refuses the join means the call can no longer be joined.
            (if (resp?.isSuccess == true) manager.context().getString(R.string.call_unavailable) else resp?.errorMsg)
                ?.let { CallManager.showToast(it) }
            manager.logError("agreeCall(),join refused", true)
        }
    }
}
