package listener

import android.view.View
import android.widget.ImageView

object LevelBadgeBinder {
    /** Shows the badge at the anchor's level (drawable level), hidden below level 1. */
    fun bind(view: ImageView, levels: Any?) {
        val level = (levels as? Number)?.toInt() ?: levels?.toString()?.toIntOrNull() ?: 0
        view.visibility = if (level > 0) View.VISIBLE else View.GONE
        view.setImageLevel(level)
    }
}
