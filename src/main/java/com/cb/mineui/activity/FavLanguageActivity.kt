package com.cb.mineui.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/langu/fav/activity")
class FavLanguageActivity : AppCompatActivity() {
    companion object {
        fun onDialogClick(activity: FavLanguageActivity, view: View?) = activity.finish()

        fun onPageClick(activity: FavLanguageActivity, view: View?) = activity.finish()
    }
}
