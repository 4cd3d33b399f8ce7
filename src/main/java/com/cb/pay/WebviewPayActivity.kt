package com.cb.pay

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import app.pay.DefaultWebPayJsBridge
import app.pay.PayChromeClient
import app.pay.PayWebViewClient
import com.cb.store.ProductPayHelper
import com.cb.videocall.R

/**
 * The pay page (extra "url"). The page calls the bridge "android"; URLs with a scheme it registered go to
 * the system.
 */
class WebviewPayActivity : Activity() {
    val externalSchemes = lazy { mutableSetOf<String>() }
    private lateinit var progress: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        progress = findViewById(R.id.progress)
        val web = findViewById<WebView>(R.id.web_view)
        web.settings.javaScriptEnabled = true
        web.webViewClient = PayWebViewClient(this)
        web.webChromeClient = PayChromeClient(this)
        web.addJavascriptInterface(DefaultWebPayJsBridge(this), "android")
        web.loadUrl(intent.getStringExtra("url") ?: return)
    }

    override fun onDestroy() {
        ProductPayHelper.pageClosed(intent.getStringExtra("url"))
        super.onDestroy()
    }

    fun updateProgress(value: Int) {
        progress.progress = value
        progress.visibility = if (value < 100) View.VISIBLE else View.GONE
    }

    /** An alert means the page is ready for the user: loading ends. */
    fun handleJsAlert() {
        updateProgress(100)
    }

    companion object {
        @JvmStatic
        fun isExternalScheme(activity: WebviewPayActivity, url: String?): Boolean {
            val scheme = url?.let { Uri.parse(it).scheme } ?: return false
            return scheme in activity.externalSchemes.value
        }
    }
}
