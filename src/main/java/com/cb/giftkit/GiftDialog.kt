package com.cb.giftkit

import android.app.Dialog
import android.content.Context
import android.view.View
import com.cb.videocall.activity.GiftDrawerCallback

/** The gift drawer of a call; a sent gift goes to [callback]. */
class GiftDialog(context: Context, val callback: GiftDrawerCallback) : Dialog(context) {
    companion object {
        fun onCloseClick(dialog: GiftDialog, v: View?) = dialog.dismiss()

        fun onViewClick(dialog: GiftDialog, v: View?) = dialog.dismiss()
    }
}
