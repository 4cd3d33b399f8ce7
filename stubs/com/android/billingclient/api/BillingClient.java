// Stand-in for the Play Billing client (not served): the connection always answers BILLING_UNAVAILABLE (3).
package com.android.billingclient.api;

import billing.BillingConnectionListener;

public final class BillingClient {
    public static void startConnection(BillingConnectionListener listener) {
        listener.onBillingSetupFinished(new c_2(3));
    }
}
