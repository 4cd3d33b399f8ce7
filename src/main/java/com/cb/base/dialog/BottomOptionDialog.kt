/*
 * Plain Dialog; any view click routed through onViewClick dismisses it.
 */
package com.cb.base.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class BottomOptionDialog(context: Context) : Dialog(context) {
    companion object {
        fun onViewClick(dialog: BottomOptionDialog, v: View?) = dialog.dismiss()
    }
}
