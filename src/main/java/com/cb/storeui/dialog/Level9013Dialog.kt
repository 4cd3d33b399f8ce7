/*
 * A dialog that dismisses itself when its close control is clicked.
 */
package com.cb.storeui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class Level9013Dialog(context: Context) : Dialog(context) {
    companion object {
        fun onCloseClick(dialog: Level9013Dialog, v: View?) = dialog.dismiss()
    }
}
