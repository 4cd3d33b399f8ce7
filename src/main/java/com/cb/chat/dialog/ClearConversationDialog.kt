/*
 * Plain Dialog with two companion click handlers, both of which only dismiss it.
 */
package com.cb.chat.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class ClearConversationDialog(context: Context) : Dialog(context) {
    companion object {
        fun onDialogClick(dialog: ClearConversationDialog, v: View?) = dialog.dismiss()

        fun onViewClick(dialog: ClearConversationDialog, v: View?) = dialog.dismiss()
    }
}
