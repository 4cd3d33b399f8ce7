package com.cb.mineui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class ShareInvitedDialog(context: Context) : Dialog(context) {
    companion object {
        fun onDialogClick(dialog: ShareInvitedDialog, view: View?) = dialog.dismiss()

        fun onPageClick(dialog: ShareInvitedDialog, view: View?) = dialog.dismiss()

        fun onViewClick(dialog: ShareInvitedDialog, view: View?) = dialog.dismiss()
    }
}
