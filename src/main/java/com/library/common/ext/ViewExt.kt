package com.library.common.ext

import android.view.View

/** Sets a click listener on view that runs block unless the last accepted click was under intervalMs ago. */
fun limitRepeatClick(intervalMs: Long, view: View, block: () -> Unit) {
    var last = 0L
    view.setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= intervalMs) {
            last = now
            block()
        }
    }
}

/** A click listener that ignores repeats within 500 ms. */
fun View.onClick(block: () -> Unit) = limitRepeatClick(500L, this, block)
