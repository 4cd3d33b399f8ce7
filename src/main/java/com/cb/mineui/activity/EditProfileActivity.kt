/*
 * A screen whose four click handlers, for action, dialog, page and view clicks, each do the same
 * thing: finish the activity.
 */
package com.cb.mineui.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity

class EditProfileActivity : AppCompatActivity() {
    companion object {
        fun onActionClick(activity: EditProfileActivity, view: View?) = activity.finish()

        fun onDialogClick(activity: EditProfileActivity, view: View?) = activity.finish()

        fun onPageClick(activity: EditProfileActivity, view: View?) = activity.finish()

        fun onViewClick(activity: EditProfileActivity, view: View?) = activity.finish()
    }
}
