package com.cb.loginui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cb.main.R

/** Sign-in screen the start falls back to when the visitor login fails. */
class LoginsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logins)
    }

    companion object {
        @JvmStatic
        fun onActionClick(activity: LoginsActivity, v: View?) = activity.finish()

        @JvmStatic
        fun onDialogClick(activity: LoginsActivity, v: View?) = activity.finish()

        @JvmStatic
        fun onPageClick(activity: LoginsActivity, v: View?) = activity.finish()

        @JvmStatic
        fun onViewClick(activity: LoginsActivity, v: View?) = activity.finish()
    }
}
