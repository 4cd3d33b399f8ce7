package com.cb.router.provider

import android.content.Context
import android.content.DialogInterface
import com.cb.storeui.dialog.CoinChargeDialog

object StoreServiceProvider {
    fun showCoinChargeDialog(context: Context, source: Int, onDismiss: DialogInterface.OnDismissListener?) {
        val dialog = CoinChargeDialog(context, source)
        dialog.setOnDismissListener(onDismiss)
        dialog.show()
    }
}
