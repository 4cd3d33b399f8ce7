/*
 * Both the main-thread Handler and the cached thread pool are created on first use and then
 * shared. post, postDelayed and runDelayed queue work on the main looper, and runOnBackground
 * hands work to the pool.
 */
package com.library.common.handler

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Main-thread posting and a shared background executor. */
object ThreadPool {
    private val main by lazy { Handler(Looper.getMainLooper()) }
    private val background: ExecutorService by lazy { Executors.newCachedThreadPool() }

    fun post(task: Runnable) {
        main.post(task)
    }

    fun postDelayed(delayMs: Long, task: Runnable) {
        main.postDelayed(task, delayMs)
    }

    fun runDelayed(delayMs: Long, block: () -> Unit) {
        main.postDelayed(block, delayMs)
    }

    fun runOnBackground(task: Runnable) {
        background.execute(task)
    }

    fun runOnMainThread(task: Runnable) {
        // On the main thread the task runs before this call returns; on any other thread it is
        // queued behind pending messages.
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else main.post(task)
    }
}
