/*
 * Plain Dialog; onViewClick only dismisses it.
 */
package com.cb.chat.quickreply

import android.app.Dialog
import android.content.Context
import android.view.View

class QuickReplyDialog(context: Context) : Dialog(context) {
    companion object {
        fun onViewClick(dialog: QuickReplyDialog, v: View?) = dialog.dismiss()
    }
}
