package com.cb.mineui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class BlockTipDialog(context: Context) : Dialog(context) {
    companion object {
        fun onDialogClick(dialog: BlockTipDialog, view: View?) = dialog.dismiss()

        fun onPageClick(dialog: BlockTipDialog, view: View?) = dialog.dismiss()
    }
}
