/*
 * Lists the chars from from to to, both included. A step of length-1, taken modulo length, moves
 * back one place. Order "0123", SCROLL_DOWN, 1 to 3 gives 1, 0, 3.
 */
package rollingorder

import com.ui.view.rollingtextview.strategy.Direction

/** Walks the char order forwards (SCROLL_UP) or backwards (SCROLL_DOWN), wrapping round. */
class DirectionOrderStrategy(private val direction: Direction) {
    fun path(from: Char, to: Char, order: String): List<Char> {
        var i = order.indexOf(from)
        val end = order.indexOf(to)
        // Unknown chars jump directly.
        if (i < 0 || end < 0) return listOf(from, to)
        val step = if (direction == Direction.SCROLL_UP) 1 else order.length - 1
        val out = mutableListOf(order[i])
        while (i != end) {
            i = (i + step) % order.length
            out.add(order[i])
        }
        return out
    }
}
