package com.cb.videocall.activity

import com.cb.call.CallManager
import com.cb.router.service.program.ProgramBuyResultCallback
import com.net.httpworker.entity.ProgramList

/**
 * A programme bought in the call joins the call's programme list; the menu closes.
 */
class ProgramCallback(val activity: CallActivity, val holder: CallActivity.CallingHolder) : ProgramBuyResultCallback {
    override fun onBuySuccess(anchorId: String, program: ProgramList) {
        activity.programList.add(program)
        holder.hideMenu()
    }

    override fun onBuyFailure(message: String?) {
        message?.let { CallManager.showToast(it) }
    }
}
