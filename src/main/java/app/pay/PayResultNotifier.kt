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
        val c = client
        val cd = code
        val e = errCode
        val oid = orderId
        val m = msg
        // Listeners are held weakly, so collected ones yield null and are skipped. A code other
        // than 1, 2 or 3 notifies no one.
        for (ref in c.listeners.value.toList()) {
            val listen = ref.get()
            // 1 = success, 2 = fail, 3 = cancel
            when (cd) {
                1 -> listen?.onPaySuccess(e, oid, m)
                2 -> listen?.onPayFail(e, oid, m)
                3 -> listen?.onPayCancel(e, oid, m)
            }
        }
    }
}
