/*
 * An activity with no view code; both companion click handlers finish the activity passed in.
 */
package com.cb.discover

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** The list of past matches. */
class MatchHistoryActivity : AppCompatActivity() {
    companion object {
        fun onActionClick(activity: MatchHistoryActivity, v: View?) = activity.finish()

        fun onDialogClick(activity: MatchHistoryActivity, v: View?) = activity.finish()
    }
}
