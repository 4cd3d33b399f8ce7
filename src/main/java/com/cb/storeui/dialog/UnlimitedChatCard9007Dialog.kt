/*
 * A dialog that closes itself when its close control is clicked.
 */
package com.cb.storeui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class UnlimitedChatCard9007Dialog(context: Context) : Dialog(context) {
    companion object {
        fun onCloseClick(dialog: UnlimitedChatCard9007Dialog, v: View?) = dialog.dismiss()
    }
}
