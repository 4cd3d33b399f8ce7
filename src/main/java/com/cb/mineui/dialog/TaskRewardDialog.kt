package com.cb.mineui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class TaskRewardDialog(context: Context) : Dialog(context) {
    companion object {
        fun onActionClick(dialog: TaskRewardDialog, view: View?) = dialog.dismiss()
    }
}
