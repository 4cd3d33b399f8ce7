/*
 * Exposes Dispatchers.IO, the coroutine dispatcher meant for blocking I/O work.
 */
package dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object IoDispatcher {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
