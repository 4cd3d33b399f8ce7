/*
 * Dialog that holds an optional confirm callback; cancel just dismisses it.
 */
package com.cb.chat.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

/** Asks before deleting a message; onConfirm does the deletion. */
class DeleteMessageDialog(context: Context) : Dialog(context) {
    var onConfirm: (() -> Unit)? = null

    companion object {
        fun onCancelClick(dialog: DeleteMessageDialog, v: View?) = dialog.dismiss()

        fun onConfirmClick(dialog: DeleteMessageDialog, v: View?) {
            // The callback runs before the dialog is dismissed, so it runs while the dialog is
            // still showing; with no callback, confirm only dismisses.
            dialog.onConfirm?.invoke()
            dialog.dismiss()
        }
    }
}
