package adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

/** One centred line of text per item of the marquee. */
class MarqueeFlipAdapter(private val items: List<String>) {
    val count get() = items.size

    fun createView(parent: ViewGroup, position: Int) = TextView(parent.context).apply {
        text = items[position]
        gravity = Gravity.CENTER
        maxLines = 1
    }
}
