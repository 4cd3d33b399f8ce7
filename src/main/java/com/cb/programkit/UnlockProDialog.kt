package com.cb.programkit

import android.app.Dialog
import android.content.Context
import android.view.View

class UnlockProDialog(context: Context) : Dialog(context) {
    companion object {
        fun onViewClick(dialog: UnlockProDialog, v: View?) = dialog.dismiss()
    }
}
