package com.cb.storeui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

/** The coin top-up dialog; [source] tells where it was opened from. */
class CoinChargeDialog(context: Context, val source: Int) : Dialog(context) {
    companion object {
        fun onViewClick(dialog: CoinChargeDialog, v: View?) = dialog.dismiss()
    }
}
