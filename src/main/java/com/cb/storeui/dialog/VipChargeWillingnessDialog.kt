/*
 * A dialog that dismisses itself when one of its views is clicked.
 */
package com.cb.storeui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class VipChargeWillingnessDialog(context: Context) : Dialog(context) {
    companion object {
        fun onViewClick(dialog: VipChargeWillingnessDialog, v: View?) = dialog.dismiss()
    }
}
