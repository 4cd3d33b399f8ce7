/*
 * A dialog that dismisses itself when one of its views is clicked.
 */
package com.cb.storeui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class UnLockingAd9002Dialog(context: Context) : Dialog(context) {
    companion object {
        fun onViewClick(dialog: UnLockingAd9002Dialog, v: View?) = dialog.dismiss()
    }
}
