package com.ui.view.rollingtextview.strategy

import rollingorder.DirectionOrderStrategy

/** The chars a position shows while rolling from one char to another. */
class OrderCharStrategy(private val order: DirectionOrderStrategy) {
    fun path(from: Char, to: Char, charOrder: String): List<Char> = order.path(from, to, charOrder)
}
