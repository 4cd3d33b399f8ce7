/*
 * One lazily built shared pool with two core threads, four at most, on an unbounded queue.
 */
package threads

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object ThreadPools {
    val executor: ThreadPoolExecutor by lazy {
        ThreadPoolExecutor(2, 4, 30, TimeUnit.SECONDS, LinkedBlockingQueue())
    }
}
