/*
 * Shows languages in a full-screen ListView, taken from the intent or fetched through UserModel,
 * and sends each tap through onPick. The base onPick either returns the code to the caller or, for
 * type 2, saves it on the server and then in LanguagePrefs before closing. Subclasses override
 * onPick to use the code differently.
 */
package com.cb.mineui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.cb.http.BaseResponse
import com.cb.http.model.UserModel
import com.cb.mineui.R
import com.net.httpworker.entity.FavLanguage
import request.BaseResultCallback
import storage.LanguagePrefs

/**
 * Lists the offered languages (extra "data"); a tap answers with the chosen code under "code".
 * Without "data" (type 2, from Settings) it loads them itself, and a tap saves the pick.
 */
@Route(path = "/langu/fav/activity")
open class FavLanguageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = ListView(this)
        setContentView(list)
        val data = intent.getParcelableArrayListExtra<FavLanguage.Language>("data")
        // A list passed in skips the request; return show(...) both fills the list and ends
        // onCreate.
        if (data != null) return show(list, data)
        UserModel(lifecycle).getFavLanguages(object : BaseResultCallback<FavLanguage>(null) {
            override fun onSuccess(data: BaseResponse<FavLanguage>?) = show(list, data?.data?.list.orEmpty())

            override fun onError(t: Throwable?) {}
        })
    }

    private fun show(list: ListView, languages: List<FavLanguage.Language>) {
        // Each row shows the language name, or its code when the name is null, so rows keep the
        // same order and index as languages.
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, languages.map { it.name ?: it.code })
        // position indexes the same list the adapter was built from, so it maps straight back to
        // the tapped language.
        list.setOnItemClickListener { _, _, position, _ -> onPick(languages[position].code) }
    }

    protected open fun onPick(code: String) {
        // A missing type extra defaults to 1, so any caller that does not pass 2 gets the
        // result-and-close path.
        if (intent.getIntExtra("type", 1) != 2) {
            setResult(RESULT_OK, Intent().putExtra("code", code))
            finish()
            return
        }
        UserModel(lifecycle).setFavLanguage(code, object : BaseResultCallback<Any>(null) {
            override fun onSuccess(data: BaseResponse<Any>?) {
                // The pick is stored locally only after the server accepts it; on failure the
                // screen stays open with a toast.
                LanguagePrefs.setLanguage(code)
                finish()
            }

            override fun onError(t: Throwable?) {
                Toast.makeText(this@FavLanguageActivity, R.string.fav_language_failed, Toast.LENGTH_SHORT).show()
            }
        })
    }

    companion object {
        fun onDialogClick(activity: FavLanguageActivity, view: View?) = activity.finish()

        fun onPageClick(activity: FavLanguageActivity, view: View?) = activity.finish()
    }
}
