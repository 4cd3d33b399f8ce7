/*
 * Plain Dialog; an action click routed through onActionClick dismisses it.
 */
package com.cb.chat.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class DeleteDataDialog(context: Context) : Dialog(context) {
    companion object {
        fun onActionClick(dialog: DeleteDataDialog, v: View?) = dialog.dismiss()
    }
}
