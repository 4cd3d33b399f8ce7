/*
 * A dialog that closes itself when the close control is clicked.
 */
package com.cb.storeui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class FirstUseGiftDialog(context: Context) : Dialog(context) {
    companion object {
        fun onCloseClick(dialog: FirstUseGiftDialog, v: View?) = dialog.dismiss()
    }
}
