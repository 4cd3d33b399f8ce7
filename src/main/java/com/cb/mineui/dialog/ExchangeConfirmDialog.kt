package com.cb.mineui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class ExchangeConfirmDialog(context: Context) : Dialog(context) {
    companion object {
        fun onActionClick(dialog: ExchangeConfirmDialog, view: View?) = dialog.dismiss()
    }
}
