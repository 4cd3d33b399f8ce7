package safeguard

import android.util.Log
import java.util.Collections

/** Crash shield: a class that has thrown is switched off from then on. */
object ErrorReporter {
    private val disabled = Collections.synchronizedSet(HashSet<Class<*>>())

    private fun keyOf(o: Any): Class<*> = o as? Class<*> ?: o.javaClass

    fun isDisabled(o: Any): Boolean = keyOf(o) in disabled

    fun report(o: Any, t: Throwable) {
        disabled.add(keyOf(o))
        Log.e("safeguard", "${keyOf(o).name} disabled", t)
    }
}
