/*
 * A dialog that dismisses itself when its close control is clicked.
 */
package com.cb.storeui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class FirstChargeDialog(context: Context) : Dialog(context) {
    companion object {
        fun onCloseClick(dialog: FirstChargeDialog, v: View?) = dialog.dismiss()
    }
}
