/*
 * Adds a centred TextView as a child when the view is built and writes the elapsed seconds into
 * it.
 */
package com.ui.view.audio

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import java.util.Locale

class AudioRecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseAudioRecordView(context, attrs) {
    private val timeTv = TextView(context).also {
        it.gravity = Gravity.CENTER
        addView(it)
    }

    override fun showElapsed(seconds: Float) {
        // One decimal with Locale.ROOT, so 3f shows as 3.0" with a dot in every locale.
        timeTv.text = String.format(Locale.ROOT, "%.1f\"", seconds)
    }
}
