/*
 * Dialog carrying an optional listener, which stays null until the owner assigns one, with
 * confirm, close and dismiss callbacks.
 */
package com.cb.homeui.dialog

import android.app.Dialog
import android.content.Context

class DayBoxDialog(context: Context) : Dialog(context) {
    var listener: Listener? = null

    interface Listener {
        fun onConfirm()

        fun onClose()

        fun onDismiss()
    }
}
