/*
 * setAdapter replaces all children with one view per adapter position, built up front, and
 * startMarquee then cross-fades through them, so setAdapter must come first.
 */
package com.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.ViewFlipper
import adapter.MarqueeFlipAdapter

/** Flips through its adapter's lines every 3 s. */
class MarqueeFlipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    fun setAdapter(adapter: MarqueeFlipAdapter) {
        removeAllViews()
        for (i in 0 until adapter.count) addView(adapter.createView(this, i))
    }

    fun startMarquee() {
        // With zero or one child, no animation is set up and flipping never starts.
        if (childCount < 2) return
        inAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        outAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
        flipInterval = 3000
        startFlipping()
    }
}
