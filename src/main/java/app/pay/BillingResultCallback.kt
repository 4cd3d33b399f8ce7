/*
 * Turns billing connection events into one Int callback: setup passes its result code, which is
 * also stored in BillingStatus.setupCode, and a disconnect passes -1.
 */
package app.pay

import billing.BillingConnectionListener
import com.android.billingclient.api.c_2
import com.cb.pay.BillingStatus

class BillingResultCallback(
    val callback: (Int) -> Unit,
) : BillingConnectionListener {
    override fun onBillingSetupFinished(result: c_2) {
        val code = result.a
        BillingStatus.setupCode = code
        callback(code)
    }

    override fun onBillingServiceDisconnected() {
        callback(-1)
    }
}
