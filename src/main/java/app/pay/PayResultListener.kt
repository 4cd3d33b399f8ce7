/*
 * Callback contract for payment outcomes, each carrying a result code, an optional order id and a
 * message.
 */
package app.pay

/**
 * 支付结果回调
 */
interface PayResultListener {

    fun onPaySuccess(code: Int, orderId: String?, msg: String?)

    fun onPayFail(code: Int, orderId: String?, msg: String?)

    fun onPayCancel(code: Int, orderId: String?, msg: String?)
}
