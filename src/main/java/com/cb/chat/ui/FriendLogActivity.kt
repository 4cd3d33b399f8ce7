/*
 * An activity with no view code; its back-click handler only finishes the given activity.
 */
package com.cb.chat.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity

class FriendLogActivity : AppCompatActivity() {
    companion object {
        fun onBackClick(activity: FriendLogActivity, v: View?) = activity.finish()
    }
}
