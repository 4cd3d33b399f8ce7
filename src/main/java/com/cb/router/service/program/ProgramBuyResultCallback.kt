package com.cb.router.service.program

import com.net.httpworker.entity.ProgramList

interface ProgramBuyResultCallback {
    fun onBuySuccess(anchorId: String, program: ProgramList)

    fun onBuyFailure(message: String?)
}
