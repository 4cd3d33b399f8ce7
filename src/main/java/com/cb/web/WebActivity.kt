/*
 * Shows one WebView with JavaScript enabled and loads the "webUrl" extra into it; with no such
 * extra, onCreate returns before loading and the view stays blank. onBackClick finishes the
 * activity.
 */
package com.cb.web

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.cb.videocall.R

/** Shows the page in extra "webUrl". */
@Route(path = "/web/activity")
class WebActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        val web = findViewById<WebView>(R.id.web_view)
        web.settings.javaScriptEnabled = true
        web.loadUrl(intent.getStringExtra("webUrl") ?: return)
    }

    companion object {
        fun onBackClick(activity: WebActivity, v: View?) = activity.finish()
    }
}
