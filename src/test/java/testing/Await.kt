package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [get] gives a value (a reply from the server has been handled), or fails. */
fun <T> await(get: () -> T?): T {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        get()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

/** The same, until [done] holds. */
fun awaitTrue(done: () -> Boolean) {
    await { done().takeIf { it } }
}
