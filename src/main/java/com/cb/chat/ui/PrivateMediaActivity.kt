/*
 * Lists private media paths in an adapter and appends whatever the picture selector returns.
 * onCreate creates the adapter before any result can arrive, because onActivityResult writes into
 * it. The add button's listener is built with the argument 0. The companion offers two ways to
 * close: one takes the activity, the other finds it from a view's context.
 */
package com.cb.chat.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import app.listeners.StoreServiceClickListener
import com.cb.chat.R
import com.cb.chat.adapter.PrivateMediaAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig

/** The private pictures; the add button picks more, and each picked one joins the list. */
class PrivateMediaActivity : AppCompatActivity() {
    lateinit var adapter: PrivateMediaAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_private_media)
        adapter = PrivateMediaAdapter(this)
        findViewById<ListView>(R.id.list).adapter = adapter
        findViewById<View>(R.id.add).setOnClickListener(StoreServiceClickListener(0))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes and cancelled picks are ignored; each picked item adds
        // its available path.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            adapter.addAll(PictureSelector.obtainSelectorList(data).map { it.availablePath })
        }
    }

    companion object {
        fun onActionClick(activity: PrivateMediaActivity, v: View?) = activity.finish()

        /** Closes the page the view sits in. */
        fun onBackClick(v: View?) {
            (v?.context as? Activity)?.finish()
        }
    }
}
