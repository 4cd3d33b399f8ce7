/*
 * A dialog whose two click handlers, for the dialog and for a view, both dismiss it.
 */
package com.cb.storeui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class CoinWillingnessDialog(context: Context) : Dialog(context) {
    companion object {
        fun onDialogClick(dialog: CoinWillingnessDialog, v: View?) = dialog.dismiss()

        fun onViewClick(dialog: CoinWillingnessDialog, v: View?) = dialog.dismiss()
    }
}
