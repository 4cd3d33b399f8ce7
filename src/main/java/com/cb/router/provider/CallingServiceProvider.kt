package com.cb.router.provider

import com.cb.videocall.CommonCallManager

object CallingServiceProvider {
    fun isCalling() = CommonCallManager.getInstance().isCalling()

    fun call(source: String, anchorId: String) = CommonCallManager.getInstance().call(anchorId, source)

    fun finishCallWithReason(reason: String, notifyServer: Boolean) =
        CommonCallManager.getInstance().finishCall(reason, notifyServer)
}
