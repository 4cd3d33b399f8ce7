/*
 * A screen whose five click handlers, the bind click among them, all just finish the activity;
 * onBindClick performs no binding of its own.
 */
package com.cb.mineui.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity

class PhoneBindingActivity : AppCompatActivity() {
    companion object {
        fun onActionClick(activity: PhoneBindingActivity, view: View?) = activity.finish()

        fun onBindClick(activity: PhoneBindingActivity, view: View?) = activity.finish()

        fun onDialogClick(activity: PhoneBindingActivity, view: View?) = activity.finish()

        fun onPageClick(activity: PhoneBindingActivity, view: View?) = activity.finish()

        fun onViewClick(activity: PhoneBindingActivity, view: View?) = activity.finish()
    }
}
