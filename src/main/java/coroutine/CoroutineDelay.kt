/*
 * Suspends the caller for the given milliseconds without blocking its thread.
 */
package coroutine

object CoroutineDelay {
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
