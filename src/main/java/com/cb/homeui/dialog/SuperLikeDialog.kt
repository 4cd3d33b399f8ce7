/*
 * Dialog with two static click handlers, one for the dialog and one for a view, and both just
 * dismiss it.
 */
package com.cb.homeui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class SuperLikeDialog(context: Context) : Dialog(context) {
    companion object {
        fun onDialogClick(dialog: SuperLikeDialog, view: View?) = dialog.dismiss()

        fun onViewClick(dialog: SuperLikeDialog, view: View?) = dialog.dismiss()
    }
}
