/*
 * A screen whose four click handlers, for action, back, dialog and page clicks, each finish the
 * activity and nothing more.
 */
package com.cb.mineui.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity

class ProfileActivity : AppCompatActivity() {
    companion object {
        fun onActionClick(activity: ProfileActivity, view: View?) = activity.finish()

        fun onBackClick(activity: ProfileActivity, view: View?) = activity.finish()

        fun onDialogClick(activity: ProfileActivity, view: View?) = activity.finish()

        fun onPageClick(activity: ProfileActivity, view: View?) = activity.finish()
    }
}
