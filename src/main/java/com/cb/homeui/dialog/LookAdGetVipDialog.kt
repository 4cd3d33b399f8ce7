/*
 * Dialog whose single click handler dismisses it, whichever view was clicked.
 */
package com.cb.homeui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class LookAdGetVipDialog(context: Context) : Dialog(context) {
    companion object {
        fun onViewClick(dialog: LookAdGetVipDialog, view: View?) = dialog.dismiss()
    }
}
