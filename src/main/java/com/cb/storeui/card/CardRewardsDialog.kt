/*
 * A dialog that closes itself when one of its views is clicked; onViewClick is given the dialog
 * explicitly.
 */
package com.cb.storeui.card

import android.app.Dialog
import android.content.Context
import android.view.View

class CardRewardsDialog(context: Context) : Dialog(context) {
    companion object {
        fun onViewClick(dialog: CardRewardsDialog, v: View?) = dialog.dismiss()
    }
}
