/*
 * A screen that finishes itself when one of its views is clicked.
 */
package com.cb.storeui.coin

import android.app.Activity
import android.view.View

class DiamondsActivity : Activity() {
    companion object {
        fun onViewClick(activity: DiamondsActivity, v: View?) = activity.finish()
    }
}
