package com.cb.programkit

import android.app.Dialog
import android.content.Context
import android.view.View

class ProgramGuideDialog(context: Context) : Dialog(context) {
    companion object {
        fun onActionClick(dialog: ProgramGuideDialog, v: View?) = dialog.dismiss()
    }
}
