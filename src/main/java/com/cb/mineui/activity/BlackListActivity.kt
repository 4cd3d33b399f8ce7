package com.cb.mineui.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/black/list/activity")
class BlackListActivity : AppCompatActivity() {
    companion object {
        fun onBackClick(activity: BlackListActivity, view: View?) = activity.finish()
    }
}
