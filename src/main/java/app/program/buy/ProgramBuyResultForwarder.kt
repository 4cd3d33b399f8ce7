/*
 * Passes the program dialog's order success, with anchor ID and chosen program, and its failure,
 * with the message, straight to callback; when callback is null both events are dropped.
 */
package app.program.buy

import com.cb.programkit.ProgramListDialog
import com.cb.router.service.program.ProgramBuyResultCallback
import com.net.httpworker.entity.ProgramList

/**
 * 下单结果转发：将 [ProgramListDialog.PlaceOrderListener] 回调转发给调用方的 [ProgramBuyResultCallback]。
 */
class ProgramBuyResultForwarder(
    val callback: ProgramBuyResultCallback?,
) : ProgramListDialog.PlaceOrderListener {
    override fun onPlaceOrderSuccess(anchorId: String, program: ProgramList) {
        callback?.onBuySuccess(anchorId, program)
    }

    override fun onPlaceOrderFailure(message: String?) {
        callback?.onBuyFailure(message)
    }
}
