/*
 * A single lazily built instance whose calls each post a toast to the main looper, so show can be
 * called from any thread.
 */
package common

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.app.context.AppContext

class ToastHelper private constructor() {
    /** Shows [msg] on the main thread; [type] 0 is short, any other long. */
    fun show(type: Int, msg: String?) {
        // Null or empty messages post nothing.
        if (msg.isNullOrEmpty()) return
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(AppContext.getContext(), msg, if (type == 0) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        private val single by lazy { ToastHelper() }

        @JvmStatic
        fun getInstance(): ToastHelper = single
    }
}
