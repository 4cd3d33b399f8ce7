/*
 * WebViewClient for the payment page that reports full progress when a page finishes. It does not
 * load URLs with an external scheme; it posts an OpenUrlRunnable for them to ThreadPool. Both
 * shouldOverrideUrlLoading overloads apply the same check, so old and new WebView callback paths
 * behave alike.
 */
package app.pay

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.media3.exoplayer.drm.OpenUrlRunnable
import com.cb.pay.WebviewPayActivity
import com.library.common.handler.ThreadPool

class PayWebViewClient(
    val activity: WebviewPayActivity
): WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        activity.updateProgress(100)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Returning true tells the WebView not to load the URL itself; the posted runnable runs
        // later on ThreadPool.
        if (WebviewPayActivity.isExternalScheme(activity, url)) {
            ThreadPool.post(OpenUrlRunnable(4, url, activity))
            return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request gives a null url, which is passed to isExternalScheme unchanged.
        val url: String? = request?.url?.toString()
        if (WebviewPayActivity.isExternalScheme(activity, url)) {
            ThreadPool.post(OpenUrlRunnable(4, url, activity))
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}
