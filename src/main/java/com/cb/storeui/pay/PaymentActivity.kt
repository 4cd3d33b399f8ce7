/*
 * A screen that finishes when its back control is clicked.
 */
package com.cb.storeui.pay

import android.app.Activity
import android.view.View

class PaymentActivity : Activity() {
    companion object {
        fun onBackClick(activity: PaymentActivity, v: View?) = activity.finish()
    }
}
