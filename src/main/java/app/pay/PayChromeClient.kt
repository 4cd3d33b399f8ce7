/*
 * Chrome client for the payment WebView that logs console messages, lets the activity react to
 * JavaScript alerts, and passes page load progress to WebviewPayActivity.
 */
package app.pay

import android.support.v4.media.DebugLogHelper
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.cb.pay.WebviewPayActivity

class PayChromeClient(
    val activity: WebviewPayActivity,
): WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        DebugLogHelper.logConcat("onConsoleMessage: ", consoleMessage?.message(), "TAG")
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        // The activity is notified first, and the default alert handling still runs because the
        // super result is returned.
        activity.handleJsAlert()
        return super.onJsAlert(view, url, message, result)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        // super is not called here, so progress only updates the activity.
        activity.updateProgress(newProgress)
    }
}
