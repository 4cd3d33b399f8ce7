package com.cb.programkit

import android.app.Dialog
import android.content.Context
import android.view.View

class CallGuideDialog(context: Context) : Dialog(context) {
    companion object {
        fun onPageClick(dialog: CallGuideDialog, v: View?) = dialog.dismiss()
    }
}
