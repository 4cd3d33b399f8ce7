package com.cb.router.provider

import com.cb.videocall.CommonCallManager

object CallingServiceProvider {
    fun isCalling() = CommonCallManager.getInstance().isCalling()

    fun call(source: String, anchorId: String) = CommonCallManager.getInstance().call(anchorId, source)

    /** Finishes a call that has not connected; a connected call is left alone. */
    fun finishCallWithReason(reason: String, notifyServer: Boolean) =
        CommonCallManager.getInstance().let { if (!it.connected) it.finishCall(reason, notifyServer) }
}
