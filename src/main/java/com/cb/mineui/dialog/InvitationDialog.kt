package com.cb.mineui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class InvitationDialog(context: Context) : Dialog(context) {
    companion object {
        fun onCloseClick(dialog: InvitationDialog, view: View?) = dialog.dismiss()
    }
}
