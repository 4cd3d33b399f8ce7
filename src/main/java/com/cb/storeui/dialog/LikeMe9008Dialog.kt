/*
 * A dialog that closes itself when its close control is clicked.
 */
package com.cb.storeui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class LikeMe9008Dialog(context: Context) : Dialog(context) {
    companion object {
        fun onCloseClick(dialog: LikeMe9008Dialog, v: View?) = dialog.dismiss()
    }
}
