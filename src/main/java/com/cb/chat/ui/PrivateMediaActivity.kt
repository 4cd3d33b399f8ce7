package com.cb.chat.ui

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity

class PrivateMediaActivity : AppCompatActivity() {
    companion object {
        fun onActionClick(activity: PrivateMediaActivity, v: View?) = activity.finish()

        /** Closes the page the view sits in. */
        fun onBackClick(v: View?) {
            (v?.context as? Activity)?.finish()
        }
    }
}
