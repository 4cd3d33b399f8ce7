/*
 * Callbacks for billing setup completing and for losing the billing service connection.
 */
package billing

import com.android.billingclient.api.c_2

interface BillingConnectionListener {
    fun onBillingSetupFinished(result: c_2)

    fun onBillingServiceDisconnected()
}
