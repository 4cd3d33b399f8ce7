/*
 * A dialog that dismisses itself when its action control is clicked.
 */
package com.cb.storeui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class UnLockingPrivateImg9014Dialog(context: Context) : Dialog(context) {
    companion object {
        fun onActionClick(dialog: UnLockingPrivateImg9014Dialog, v: View?) = dialog.dismiss()
    }
}
