package listener

import com.cb.rtm.RtmManager
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

/** Reports a peer message send as 0 on success or the RTM error code. */
class PeerMessageResultListener(private val onResult: (Int) -> Unit, val manager: RtmManager) : ResultCallback<Void> {
    override fun onSuccess(responseInfo: Void?) = onResult(0)

    override fun onFailure(errorInfo: ErrorInfo?) = onResult(errorInfo?.errorCode ?: -1)
}
