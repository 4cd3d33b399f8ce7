/*
 * Runnable that delivers one payment outcome to every listener registered on a PayClient.
 */
package app.pay

import com.cb.pay.PayClient
import java.lang.ref.WeakReference

class PayResultNotifier(
    val client: PayClient,
    val code: Int,
    val errCode: Int,
    val orderId: String?,
    val msg: String?,
) : Runnable {
    override fun run() {
        // The listener list is copied first, so changes to the registrations during delivery don't
        // affect this loop. A cleared weak reference yields null and is skipped, and a code
        // outside 1 to 3 notifies no one.
        for (ref in client.listeners.value.toList()) {
            val listen = ref.get()
            // 1 = success, 2 = fail, 3 = cancel
            when (code) {
                1 -> listen?.onPaySuccess(errCode, orderId, msg)
                2 -> listen?.onPayFail(errCode, orderId, msg)
                3 -> listen?.onPayCancel(errCode, orderId, msg)
            }
        }
    }
}
