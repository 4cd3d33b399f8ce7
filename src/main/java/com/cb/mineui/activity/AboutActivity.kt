package com.cb.mineui.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity

class AboutActivity : AppCompatActivity() {
    companion object {
        fun onBackClick(activity: AboutActivity, view: View?) = activity.finish()
    }
}
