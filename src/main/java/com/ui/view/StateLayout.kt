/*
 * A FrameLayout with no added behaviour, built from code or layout XML.
 */
package com.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
