/*
 * A dialog whose action click and page click both simply dismiss it.
 */
package com.cb.storeui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class SayHiDialog(context: Context) : Dialog(context) {
    companion object {
        fun onActionClick(dialog: SayHiDialog, v: View?) = dialog.dismiss()

        fun onPageClick(dialog: SayHiDialog, v: View?) = dialog.dismiss()
    }
}
