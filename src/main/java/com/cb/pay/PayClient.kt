package com.cb.pay

import app.pay.PayResultListener
import java.lang.ref.WeakReference

/** Holds the pay-result listeners weakly, so a closed screen is not kept alive. */
class PayClient {
    val listeners = lazy { mutableListOf<WeakReference<PayResultListener>>() }

    companion object {
        @JvmStatic
        val instance by lazy { PayClient() }
    }
}
