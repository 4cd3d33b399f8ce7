/*
 * A dialog that dismisses itself when one of its views is clicked.
 */
package com.cb.storeui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class LookAdGetCoinDialog(context: Context) : Dialog(context) {
    companion object {
        fun onViewClick(dialog: LookAdGetCoinDialog, v: View?) = dialog.dismiss()
    }
}
