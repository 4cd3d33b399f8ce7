/*
 * A dialog whose dialog click and page click both simply dismiss it.
 */
package com.cb.storeui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class WatchAd8504Dialog(context: Context) : Dialog(context) {
    companion object {
        fun onDialogClick(dialog: WatchAd8504Dialog, v: View?) = dialog.dismiss()

        fun onPageClick(dialog: WatchAd8504Dialog, v: View?) = dialog.dismiss()
    }
}
