/*
 * Starts block in scope, with context added to the scope's own, and returns the Job that can
 * cancel it.
 */
package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object CoroutineLauncher {
    fun launch(scope: CoroutineScope, context: CoroutineContext, block: suspend () -> Unit): Job =
        scope.launch(context) { block() }
}
