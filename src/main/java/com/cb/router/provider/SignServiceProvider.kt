package com.cb.router.provider

import android.app.Dialog
import java.lang.ref.WeakReference

object SignServiceProvider {
    /** The day-box dialog on screen, kept by whoever shows it. */
    var dayBoxDialog: WeakReference<Dialog>? = null

    fun dismissDayBoxDialog() {
        dayBoxDialog?.get()?.dismiss()
        dayBoxDialog = null
    }
}
