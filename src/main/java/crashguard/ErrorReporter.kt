package crashguard

import android.content.Context
import android.util.Log
import app.app.context.AppContext

/** Failures are reported with the call being handled; a class named in the "disabled" set of the crashguard preferences is switched off. */
object ErrorReporter {
    @Volatile
    private var tracked: Any? = null

    fun isDisabled(cls: Class<*>): Boolean =
        AppContext.getContext().getSharedPreferences("crashguard", Context.MODE_PRIVATE)
            .getStringSet("disabled", emptySet())!!.contains(cls.name)

    fun track(call: Any?) {
        tracked = call
    }

    fun handleThrowable(cls: Class<*>, t: Throwable) {
        Log.w("crashguard", "${cls.name} failed while handling $tracked", t)
    }
}
