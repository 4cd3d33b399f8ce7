package com.cb.storeui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

class PrivateMediaDialog(context: Context) : Dialog(context) {
    /** The product the user picked, -1 for none. */
    var selectedProduct = -1

    /** The dialog's product list: a click selects that product for the dialog. */
    class PrivateMediaProductAdapter(val dialog: PrivateMediaDialog) {
        var selected = -1

        companion object {
            fun onItemClick(adapter: PrivateMediaProductAdapter, position: Int, v: View?) {
                adapter.selected = position
                adapter.dialog.selectedProduct = position
            }
        }
    }

    companion object {
        fun onViewClick(dialog: PrivateMediaDialog, v: View?) = dialog.dismiss()
    }
}
