/*
 * Rolls text changes column by column. Each pair of old and new characters becomes a path of
 * steps, and a ValueAnimator moves all columns together, feeding each frame back through setText.
 * The rolling flag sends those inner calls straight to the superclass.
 */
package com.ui.view.rollingtextview

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ui.view.rollingtextview.strategy.OrderCharStrategy

/**
 * A text change rolls each char through the char order over the animation duration, once a
 * strategy is set.
 */
class RollingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var strategy: OrderCharStrategy? = null
    private var charOrder = StringBuilder()
    private var duration = 750L
    private var interpolator: TimeInterpolator? = null
    private var animator: ValueAnimator? = null
    private var rolling = false

    fun setCharStrategy(strategy: OrderCharStrategy) {
        this.strategy = strategy
    }

    fun addCharOrder(order: String) {
        charOrder.append(order)
    }

    fun setAnimationDuration(duration: Long) {
        this.duration = duration
    }

    fun setAnimationInterpolator(interpolator: TimeInterpolator) {
        this.interpolator = interpolator
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        val strategy = strategy
        val old = getText()?.toString()
        // An animation frame, a missing strategy, or empty old or new text sets the text at once
        // with no roll.
        if (rolling || strategy == null || old.isNullOrEmpty() || text.isNullOrEmpty()) {
            super.setText(text, type)
            return
        }
        val target = text.toString()
        val width = maxOf(old.length, target.length)
        // Left-padding both strings with spaces aligns them on the right, so "9" to "10" pairs ' '
        // with '1' and '9' with '0'.
        val paths = old.padStart(width).zip(target.padStart(width)) { from, to ->
            strategy.path(from, to, charOrder.toString())
        }
        // A new change cancels the running roll and starts again from the frame now shown.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = this@RollingTextView.duration
            this@RollingTextView.interpolator?.let { interpolator = it }
            addUpdateListener { anim ->
                val progress = anim.animatedValue as Float
                // Each column shows the step at index progress*(size-1), truncated, so with 5
                // steps a progress of 0.5 shows step 2.
                val frame = paths.joinToString("") { path -> path[(progress * (path.size - 1)).toInt()].toString() }
                rolling = true
                // The final frame sets the exact target, and earlier frames drop the left padding
                // spaces.
                setText(if (progress >= 1f) target else frame.trimStart(), type)
                rolling = false
            }
            start()
        }
    }
}
