/*
 * A screen whose only shown action is a view click that closes it.
 */
package com.cb.mineui.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity

class TaskListActivity : AppCompatActivity() {
    companion object {
        fun onViewClick(activity: TaskListActivity, view: View?) = activity.finish()
    }
}
