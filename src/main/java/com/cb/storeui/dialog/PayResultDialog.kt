/*
 * A dialog that dismisses itself when its close control is clicked.
 */
package com.cb.storeui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class PayResultDialog(context: Context) : Dialog(context) {
    companion object {
        fun onCloseClick(dialog: PayResultDialog, v: View?) = dialog.dismiss()
    }
}
