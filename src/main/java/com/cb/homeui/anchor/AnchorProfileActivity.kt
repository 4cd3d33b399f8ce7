/*
 * Static click handlers for the profile screen. Each of the four closes the given activity with
 * finish, and none of them uses the clicked view.
 */
package com.cb.homeui.anchor

import android.view.View
import androidx.appcompat.app.AppCompatActivity

class AnchorProfileActivity : AppCompatActivity() {
    companion object {
        fun onBackClick(activity: AnchorProfileActivity, view: View?) = activity.finish()

        fun onDialogClick(activity: AnchorProfileActivity, view: View?) = activity.finish()

        fun onPageClick(activity: AnchorProfileActivity, view: View?) = activity.finish()

        fun onViewClick(activity: AnchorProfileActivity, view: View?) = activity.finish()
    }
}
