/*
 * A dialog whose two click handlers, for the dialog itself and for a view, both dismiss it.
 */
package com.cb.storeui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class LookAdGetVipDialog(context: Context) : Dialog(context) {
    companion object {
        fun onDialogClick(dialog: LookAdGetVipDialog, v: View?) = dialog.dismiss()

        fun onViewClick(dialog: LookAdGetVipDialog, v: View?) = dialog.dismiss()
    }
}
