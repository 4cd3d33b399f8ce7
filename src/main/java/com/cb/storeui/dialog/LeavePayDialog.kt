/*
 * A dialog with three click handlers, for the action, the dialog and the page, each of which
 * simply dismisses it.
 */
package com.cb.storeui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class LeavePayDialog(context: Context) : Dialog(context) {
    companion object {
        fun onActionClick(dialog: LeavePayDialog, v: View?) = dialog.dismiss()

        fun onDialogClick(dialog: LeavePayDialog, v: View?) = dialog.dismiss()

        fun onPageClick(dialog: LeavePayDialog, v: View?) = dialog.dismiss()
    }
}
