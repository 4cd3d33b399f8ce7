package com.cb.programkit

import android.app.Dialog
import android.content.Context
import com.net.httpworker.entity.ProgramList

/**
 * The programmes an anchor offers during a call; an order's outcome goes to [listener].
 */
class ProgramListDialog(
    context: Context,
    val anchorId: String?,
    val programs: List<ProgramList>,
    val callId: String?,
    val showGuide: Boolean,
) : Dialog(context) {
    var listener: PlaceOrderListener? = null

    interface PlaceOrderListener {
        fun onPlaceOrderSuccess(anchorId: String, program: ProgramList)

        fun onPlaceOrderFailure(message: String?)
    }
}
