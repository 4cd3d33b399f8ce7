package com.ui.view.video

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A video area without controls. */
class EmptyControlVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
