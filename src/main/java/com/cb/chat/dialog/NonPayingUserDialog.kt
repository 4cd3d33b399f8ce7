/*
 * Plain Dialog; a close click routed through onCloseClick dismisses it.
 */
package com.cb.chat.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class NonPayingUserDialog(context: Context) : Dialog(context) {
    companion object {
        fun onCloseClick(dialog: NonPayingUserDialog, v: View?) = dialog.dismiss()
    }
}
