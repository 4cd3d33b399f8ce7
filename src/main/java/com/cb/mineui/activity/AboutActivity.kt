/*
 * About screen that shows the app name and version in a TextView built in code, with no layout
 * file.
 */
package com.cb.mineui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cb.mineui.R

class AboutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Flags 0 ask only for basic package info. A missing versionName shows as null in the
        // text.
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        setContentView(TextView(this).apply { text = getString(R.string.app_name) + " " + version })
    }

    companion object {
        fun onBackClick(activity: AboutActivity, view: View?) = activity.finish()
    }
}
