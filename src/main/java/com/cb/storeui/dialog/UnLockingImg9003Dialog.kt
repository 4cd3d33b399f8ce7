/*
 * A dialog whose dialog click and page click both simply dismiss it.
 */
package com.cb.storeui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class UnLockingImg9003Dialog(context: Context) : Dialog(context) {
    companion object {
        fun onDialogClick(dialog: UnLockingImg9003Dialog, v: View?) = dialog.dismiss()

        fun onPageClick(dialog: UnLockingImg9003Dialog, v: View?) = dialog.dismiss()
    }
}
