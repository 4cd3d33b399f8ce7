/*
 * A plain dialog; the companion's click handler only dismisses the one passed in.
 */
package com.cb.discover.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class MatchSuccessDialog(context: Context) : Dialog(context) {
    companion object {
        fun onViewClick(dialog: MatchSuccessDialog, v: View?) = dialog.dismiss()
    }
}
