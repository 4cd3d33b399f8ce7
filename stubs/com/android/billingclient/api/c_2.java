// Stand-in for the Play Billing client's result type (obfuscated name, not served): the response code in `a`.
// Nothing here is ever paid; only a test builds a result with another code.
package com.android.billingclient.api;

public class c_2 {
    public final int a;

    public c_2(int a) {
        this.a = a;
    }
}
