/*
 * A screen whose only shown action is a click handler that closes it.
 */
package com.cb.mineui.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity

class ChatCardActivity : AppCompatActivity() {
    companion object {
        fun onViewClick(activity: ChatCardActivity, view: View?) = activity.finish()
    }
}
