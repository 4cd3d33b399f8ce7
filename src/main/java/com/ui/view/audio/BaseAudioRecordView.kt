package com.ui.view.audio

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

/** While recording, a worker adds to elapsed and sends MSG_TICK; the view then shows the new time. */
abstract class BaseAudioRecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    interface Listener {
        fun onRecordClick()
    }

    var recording = false
    var elapsed = 0f
    var listener: Listener? = null

    val tickHandler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == MSG_TICK) showElapsed(elapsed)
        true
    }

    protected abstract fun showElapsed(seconds: Float)

    companion object {
        const val MSG_TICK = 273
    }
}
