/*
 * An activity with no view code; its back-click handler finishes the given activity.
 */
package com.cb.gamekit

import android.app.Activity
import android.view.View

class GameNewWebActivity : Activity() {
    companion object {
        fun onBackClick(activity: GameNewWebActivity, v: View?) = activity.finish()
    }
}
