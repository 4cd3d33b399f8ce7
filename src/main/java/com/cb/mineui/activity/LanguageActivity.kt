package com.cb.mineui.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity

class LanguageActivity : AppCompatActivity() {
    companion object {
        fun onActionClick(activity: LanguageActivity, view: View?) = activity.finish()
    }
}
