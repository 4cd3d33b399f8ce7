/*
 * Base JavaScript bridge exposed to the payment web page, holding WebviewPayActivity only through
 * a weak reference so the page doesn't keep it alive. Close and result calls are posted to
 * ThreadPool as runnables instead of running directly on the calling thread. Scheme registration
 * adds entries to the activity's externalSchemes.
 */
package app.pay

import android.webkit.JavascriptInterface
import androidx.appcompat.widget.FinishPayActivityRunnable
import androidx.media3.exoplayer.audio.PayResultJsonRunnable
import com.cb.pay.WebviewPayActivity
import com.library.common.handler.ThreadPool
import java.lang.ref.WeakReference
import org.json.JSONArray

abstract class WebPayJsBridge(activity: WebviewPayActivity) {

    val activityRef = WeakReference<WebviewPayActivity>(activity)

    @JavascriptInterface
    fun closeView() {
        ThreadPool.post(FinishPayActivityRunnable(this, 6))
    }

    @JavascriptInterface
    fun onPayResult(json: String) {
        ThreadPool.post(PayResultJsonRunnable(4, json, this))
    }

    @JavascriptInterface
    fun registerExternalPayAppScheme(scheme: String?) {
        // scheme is expected to be a JSON array string. Null or empty input is ignored, and
        // malformed JSON is printed by the catch below.
        if (scheme.isNullOrEmpty()) {
            return
        }

        try {
            val array = JSONArray(scheme)
            if (array.length() > 0) {
                for (i in 0 until array.length()) {
                    val s = array.optString(i)
                    // The activity is read again for each element. Once it has been collected, or
                    // if externalSchemes holds null, the remaining schemes are dropped.
                    val activity = activityRef.get()
                    if (activity is WebviewPayActivity) {
                        val schemes = activity.externalSchemes.value
                        schemes?.add(s)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
