/*
 * Plain Dialog whose companion click handler only dismisses it.
 */
package com.cb.base.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class BaseAlertDialog(context: Context) : Dialog(context) {
    companion object {
        fun onViewClick(dialog: BaseAlertDialog, v: View?) = dialog.dismiss()
    }
}
