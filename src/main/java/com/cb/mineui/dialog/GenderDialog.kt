package com.cb.mineui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class GenderDialog(context: Context) : Dialog(context) {
    var gender = 0
    var listener: ((Int) -> Unit)? = null

    companion object {
        fun onConfirmClick(dialog: GenderDialog, view: View?) {
            dialog.listener?.invoke(dialog.gender)
            dialog.dismiss()
        }
    }
}
