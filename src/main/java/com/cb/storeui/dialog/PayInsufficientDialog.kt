/*
 * A dialog whose action click and close click both do the same thing: dismiss it.
 */
package com.cb.storeui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class PayInsufficientDialog(context: Context) : Dialog(context) {
    companion object {
        fun onActionClick(dialog: PayInsufficientDialog, v: View?) = dialog.dismiss()

        fun onCloseClick(dialog: PayInsufficientDialog, v: View?) = dialog.dismiss()
    }
}
