package com.cb.router.provider

import android.content.Context
import app.program.buy.ProgramBuyResultForwarder
import com.cb.programkit.ProgramListDialog
import com.cb.router.service.program.ProgramBuyResultCallback
import com.net.httpworker.entity.ProgramList

object ProgramProvider {
    fun showProgramDialogInCall(
        context: Context,
        anchorId: String?,
        programs: List<ProgramList>,
        callId: String?,
        showGuide: Boolean,
        callback: ProgramBuyResultCallback,
    ) {
        val dialog = ProgramListDialog(context, anchorId, programs, callId, showGuide)
        dialog.listener = ProgramBuyResultForwarder(callback)
        dialog.show()
    }
}
