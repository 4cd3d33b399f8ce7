/*
 * Checks WebviewPayActivity's page load, progress bar, JavaScript bridge and external pay-app
 * links, calling the shadow WebView's clients by hand. results records each PayResultListener
 * callback as one string, so a single list comparison checks order and arguments together. req()
 * builds a main-frame GET request for shouldOverrideUrlLoading. Bridge calls run on a separate
 * thread that is joined, followed by a main-looper idle, as calls from a page would arrive.
 */
package com.cb.pay

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar
import app.pay.PayResultListener
import app.pay.WebPayJsBridge
import com.cb.videocall.R
import java.lang.ref.WeakReference
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebviewPayActivityTest {
    private val results = mutableListOf<String>()
    private val listener = object : PayResultListener {
        override fun onPaySuccess(code: Int, orderId: String?, msg: String?) { results += "ok $code $orderId $msg" }
        override fun onPayFail(code: Int, orderId: String?, msg: String?) { results += "fail $code $orderId $msg" }
        override fun onPayCancel(code: Int, orderId: String?, msg: String?) { results += "cancel $code $orderId $msg" }
    }

    private fun req(u: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(u)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun payPage() {
        val url = "https://pay.test/order/1"
        val act = Robolectric.buildActivity(WebviewPayActivity::class.java, Intent().putExtra("url", url)).setup().get()
        val web = act.findViewById<WebView>(R.id.web_view)
        val sw = shadowOf(web)
        val progress = act.findViewById<ProgressBar>(R.id.progress)
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(url, sw.lastLoadedUrl)
        sw.webChromeClient.onProgressChanged(web, 40)
        assertEquals(40, progress.progress)
        assertEquals(View.VISIBLE, progress.visibility)
        // Once the page has finished, later progress (10) and a JS alert must not show the bar
        // again.
        sw.webViewClient.onPageFinished(web, url)
        assertEquals(View.GONE, progress.visibility)
        sw.webChromeClient.onProgressChanged(web, 10)
        sw.webChromeClient.onJsAlert(web, url, "paid", null)
        assertEquals(View.GONE, progress.visibility)

        // The page calls the bridge on its own thread.
        val bridge = sw.getJavascriptInterface("android") as WebPayJsBridge
        // page runs one bridge call on a new thread, waits for it, then drains the main looper so
        // any work it posted is done.
        val page = { call: WebPayJsBridge.() -> Unit -> thread { bridge.call() }.join(); idle() }
        // Only the valid array registers schemes; the empty and the truncated JSON must leave {a,
        // b} in place.
        page { registerExternalPayAppScheme("[\"a\",\"b\"]") }
        page { registerExternalPayAppScheme("") }
        page { registerExternalPayAppScheme("[\"c\",") }
        assertEquals(setOf("a", "b"), act.externalSchemes.value)
        // An https link stays in the WebView, while a registered scheme is taken over and handed
        // out as ACTION_VIEW with the same URI.
        assertFalse(sw.webViewClient.shouldOverrideUrlLoading(web, req("https://pay.test/next")))
        assertTrue(sw.webViewClient.shouldOverrideUrlLoading(web, req("b://pay?id=1"))); idle()
        val out = shadowOf(act).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, out.action)
        assertEquals("b://pay?id=1", out.dataString)

        // An empty reference is registered before the test listener; delivery must skip it and
        // still reach the listener.
        PayClient.instance.listeners.value.apply { clear(); add(WeakReference(null)); add(WeakReference(listener)) }
        // Codes 1 to 3 become success, fail and cancel, with errCode passed as the code argument
        // (10, 20, 30); code 4 must reach no callback.
        for (c in 1..4) page { onPayResult("{\"code\":$c,\"errCode\":${c * 10},\"orderId\":\"o$c\",\"msg\":\"m$c\"}") }
        assertEquals(listOf("ok 10 o1 m1", "fail 20 o2 m2", "cancel 30 o3 m3"), results)
        page { closeView() }
        assertTrue(act.isFinishing)
        // PayClient is shared, so its listeners are cleared for later tests.
        PayClient.instance.listeners.value.clear()
    }
}
