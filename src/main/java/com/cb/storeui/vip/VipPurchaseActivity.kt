/*
 * A screen that finishes itself when one of its views is clicked.
 */
package com.cb.storeui.vip

import android.app.Activity
import android.view.View

class VipPurchaseActivity : Activity() {
    companion object {
        fun onViewClick(activity: VipPurchaseActivity, v: View?) = activity.finish()
    }
}
