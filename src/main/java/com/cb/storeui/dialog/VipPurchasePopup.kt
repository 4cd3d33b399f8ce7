/*
 * A popup dialog whose action click and page click both simply dismiss it.
 */
package com.cb.storeui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class VipPurchasePopup(context: Context) : Dialog(context) {
    companion object {
        fun onActionClick(dialog: VipPurchasePopup, v: View?) = dialog.dismiss()

        fun onPageClick(dialog: VipPurchasePopup, v: View?) = dialog.dismiss()
    }
}
