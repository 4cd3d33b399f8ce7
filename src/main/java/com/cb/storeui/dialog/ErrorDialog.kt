/*
 * A dialog that dismisses itself when its action is clicked.
 */
package com.cb.storeui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class ErrorDialog(context: Context) : Dialog(context) {
    companion object {
        fun onActionClick(dialog: ErrorDialog, v: View?) = dialog.dismiss()
    }
}
