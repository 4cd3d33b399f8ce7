/*
 * Walks the coin top-up from a real sign-in to payment results. The splash signs in against the
 * stub server, the unlock dialog's confirm opens CoinChargeDialog, and the Me tab's top-up row
 * opens the product list. Each of the two products is clicked and its WebviewPayActivity built;
 * the test checks the page URLs, one pay_order analytics event per order and
 * BillingStatus.setupCode. Results are then posted through each page's JS bridge on a background
 * thread, as a page would.
 */
package com.cb.storeui.dialog

import ads.AdConfig
import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ListView
import app.pay.WebPayJsBridge
import com.cb.main.MainActivity
import com.cb.main.R
import com.cb.main.SplashActivity
import com.cb.pay.BillingStatus
import com.cb.pay.PayClient
import com.cb.pay.WebviewPayActivity
import kotlin.concurrent.thread
import listener.UnlockDialogHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import server.ApiServer
import storage.LanguagePrefs
import testing.await

@RunWith(RobolectricTestRunner::class)
class CoinChargeDialogTest {
    @Test
    fun topUpPaysEachProductOnItsOwnPage() {
        val srv = ApiServer.start(0)
        System.setProperty("api.base.url", srv.baseUrl())
        AdConfig.splashAdEnabled = false
        LanguagePrefs.setLanguage("en")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, await { shadowOf(splash).nextStartedActivity }).setup().get()
        UnlockDialogHelper.showDialog(main, "9002")
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(await { ShadowDialog.getLatestDialog() } is CoinChargeDialog)

        main.findViewById<View>(R.id.tab_me).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.mine_top_up).performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.lv_products)
        await { list.adapter?.takeIf { it.count == 2 } }
        val pages = (0..1).map { i ->
            list.performItemClick(null, i, 0)
            // Polls past any other started activity until the pay page's intent appears.
            val open = await { shadowOf(main).nextStartedActivity?.takeIf { it.component!!.className == WebviewPayActivity::class.java.name } }
            Robolectric.buildActivity(WebviewPayActivity::class.java, open).setup().get()
        }
        val webs = pages.map { shadowOf(it.findViewById<WebView>(R.id.web_view)) }
        val urls = webs.map { Uri.parse(it.lastLoadedUrl) }
        // Product ids 1 and 2 show up in their own page URLs, and each page carries its own
        // payment order id.
        assertEquals(listOf("1", "2"), urls.map { it.getQueryParameter("id") })
        val orders = urls.map { it.getQueryParameter("payment")!! }
        val tracked = ShadowLog.getLogsForTag("ThinkingAnalytics").map { it.msg }.filter { it.startsWith("pay_order") }
        // Each order must be tracked exactly once among the pay_order log lines.
        orders.forEach { o -> assertEquals(1, tracked.count { "\"order_id\":\"$o\"" in it }) }
        assertEquals(3, BillingStatus.setupCode)

        // A garbage collection runs before results are posted, so weakly referenced listeners
        // whose owners are gone can be cleared; the toast count then starts from zero.
        System.gc()
        ShadowToast.reset()
        fun post(page: Int, code: Int, msg: String) {
            val bridge = webs[page].getJavascriptInterface("android") as WebPayJsBridge
            thread { bridge.onPayResult("{\"code\":$code,\"orderId\":\"${orders[page]}\",\"msg\":\"$msg\"}") }.join()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A failure on page 1 shows its message once; two successes on page 0 add only one more
        // toast, and afterwards no PayClient listener remains.
        post(1, 2, "failed")
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("failed", ShadowToast.getTextOfLatestToast())
        post(0, 1, "paid")
        post(0, 1, "paid")
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals("paid", ShadowToast.getTextOfLatestToast())
        assertTrue(PayClient.instance.listeners.value.isEmpty())
        srv.stop()
    }
}
