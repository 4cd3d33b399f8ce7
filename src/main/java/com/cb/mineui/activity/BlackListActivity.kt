/*
 * Fetches the blocked users through UserModel when the screen is created and shows their nicknames
 * as a plain list, or a single empty-list text when there are none. No content view is set until
 * the reply arrives, so the screen stays blank while the request runs.
 */
package com.cb.mineui.activity

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.cb.http.BaseResponse
import com.cb.http.model.UserModel
import com.cb.mineui.R
import com.net.httpworker.entity.BlackList
import request.BaseResultCallback

/** The users this user has blocked, first page. */
@Route(path = "/black/list/activity")
class BlackListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UserModel(lifecycle).getBlackList(1, 20, object : BaseResultCallback<BlackList>(null) {
            override fun onSuccess(data: BaseResponse<BlackList>?) {
                // A null reply, null data or null list all become an empty list, which leads to
                // the empty-text branch below.
                val names = data?.data?.list.orEmpty().map { it.nickname }
                val activity = this@BlackListActivity
                setContentView(if (names.isEmpty()) TextView(activity).apply { setText(R.string.black_list_empty) }
                    else ListView(activity).apply { adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1, names) })
            }

            override fun onError(t: Throwable?) {}
        })
    }

    companion object {
        fun onBackClick(activity: BlackListActivity, view: View?) = activity.finish()
    }
}
