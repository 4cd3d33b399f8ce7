package com.cb.basics

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.cb.http.model.AdModel

/** Shown over an ad; startTime is when it appeared, so the close handler can report how long it stayed. */
class AdCloseDialog(context: Context) : Dialog(context) {
    val hostContext: Context? = context
    var startTime = System.currentTimeMillis()
        private set
    val adModel by lazy { AdModel((hostContext as? LifecycleOwner)?.lifecycle) }

    override fun onStart() {
        super.onStart()
        startTime = System.currentTimeMillis()
    }
}
