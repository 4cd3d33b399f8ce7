/*
 * Dialog with three static click handlers, for an action, the dialog and the page; each just
 * dismisses the given dialog.
 */
package com.cb.main

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog

class UpgradeDialog(context: Context) : AppCompatDialog(context) {
    companion object {
        @JvmStatic
        fun onActionClick(dialog: UpgradeDialog, v: View?) = dialog.dismiss()

        @JvmStatic
        fun onDialogClick(dialog: UpgradeDialog, v: View?) = dialog.dismiss()

        @JvmStatic
        fun onPageClick(dialog: UpgradeDialog, v: View?) = dialog.dismiss()
    }
}
