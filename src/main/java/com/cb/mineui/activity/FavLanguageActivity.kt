package com.cb.mineui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.net.httpworker.entity.FavLanguage

/** Lists the offered languages (extra "data"); a tap answers with the chosen code under "code". */
@Route(path = "/langu/fav/activity")
class FavLanguageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val languages = intent.getParcelableArrayListExtra<FavLanguage.Language>("data").orEmpty()
        val list = ListView(this)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, languages.map { it.name ?: it.code })
        list.setOnItemClickListener { _, _, position, _ ->
            setResult(RESULT_OK, Intent().putExtra("code", languages[position].code))
            finish()
        }
        setContentView(list)
    }

    companion object {
        fun onDialogClick(activity: FavLanguageActivity, view: View?) = activity.finish()

        fun onPageClick(activity: FavLanguageActivity, view: View?) = activity.finish()
    }
}
