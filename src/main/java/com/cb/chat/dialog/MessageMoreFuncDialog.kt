/*
 * Plain Dialog whose three companion click handlers, for action, dialog and page clicks, each only
 * dismiss it.
 */
package com.cb.chat.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class MessageMoreFuncDialog(context: Context) : Dialog(context) {
    companion object {
        fun onActionClick(dialog: MessageMoreFuncDialog, v: View?) = dialog.dismiss()

        fun onDialogClick(dialog: MessageMoreFuncDialog, v: View?) = dialog.dismiss()

        fun onPageClick(dialog: MessageMoreFuncDialog, v: View?) = dialog.dismiss()
    }
}
