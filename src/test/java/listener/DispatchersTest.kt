/*
 * Exercises three click listeners, each built from a target and an integer code, by calling
 * onClick with a throwaway view on a plain host Activity. The code chooses what happens to the
 * target: 25 finishes a VideoFinishActivity, 12 confirms and closes the day box, and 0 dismisses
 * an alert or an ad-close dialog. The ad-close case also checks the watched time the server
 * totals, so that test starts its own ApiServer and logs in.
 */
package listener

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.cb.basics.AdCloseDialog
import com.cb.basics.AppAlertDialog
import com.cb.homeui.dialog.DayBoxDialog
import com.cb.router.provider.SignServiceProvider
import com.cb.storeui.dialog.WatchAd8504Dialog
import com.cb.videocall.activity.VideoFinishActivity
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class DispatchersTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own host activity and view.
     */
    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val v = View(host)

    @Test
    fun actionClickDismissesAlertElseFinishesVideoFinish() {
        AppAlertDialog().apply { showDialog(host, Bundle().apply { putString("message", "m") }) }
            .let { ActionClickListener(it, 0).onClick(v) }
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        val fin = Robolectric.buildActivity(VideoFinishActivity::class.java).setup().get()
        ActionClickListener(fin, 25).onClick(v)
        assertTrue(fin.isFinishing)
    }

    @Test
    fun dialogClickReportsAdCloseConfirmsDayBoxElseDismisses() {
        val srv = ApiServer.start(0)
        System.setProperty("api.base.url", srv.baseUrl())
        fun post(q: String, t: String? = null) = (URL(srv.baseUrl() + q).openConnection() as HttpURLConnection)
            .run { requestMethod = "POST"; t?.let { setRequestProperty("token", it) }; inputStream.reader().readText() }
        // The token is cut from the raw login JSON with a regex, without JSON parsing.
        val token = Regex("\"token\":\"(.+?)\"").find(post("v1/user/login?uid=t6"))!!.groupValues[1]
        storage.UserManager.instance().prefs.putString("user_token", token)
        val ad = AdCloseDialog(host).apply { show() }
        // startTime is moved 3500 ms back, so the dialog has been open 3.5 s when clicked; the
        // server total then reads 3 seconds, without the half second.
        AdCloseDialog::class.java.getDeclaredField("startTime")
            .run { isAccessible = true; setLong(ad, System.currentTimeMillis() - 3500) }
        // Code 0 on the ad-close dialog both dismisses it and finishes the host.
        DialogClickListener(ad, 0).onClick(v)
        assertFalse(ad.isShowing)
        assertTrue(host.isFinishing)
        var r = ""
        // Posting zero seconds returns the running total; this polls up to 51 times, 100 ms apart,
        // in case the report lands after the click returns.
        for (i in 0..50) { r = post("v1/ad/duration?seconds=0", token); if (r.contains(":3}")) break; Thread.sleep(100) }
        assertTrue(r, r.contains("\"total_seconds\":3}"))
        srv.stop()

        val calls = mutableListOf<String>()
        val box = DayBoxDialog(host).apply { show() }
        box.listener = object : DayBoxDialog.Listener {
            override fun onConfirm() { calls += "confirm" }
            override fun onClose() { calls += "close" }
            override fun onDismiss() { calls += "dismiss" }
        }
        // The box is registered with SignServiceProvider as well as shown; code 12 calls onConfirm
        // then onClose, but not onDismiss, and hides it.
        SignServiceProvider.dayBoxDialog = WeakReference(box)
        DialogClickListener(box, 12).onClick(v)
        assertEquals(listOf("confirm", "close"), calls)
        assertFalse(box.isShowing)
        val w = WatchAd8504Dialog(host).apply { show() }
        DialogClickListener(w, 29).onClick(v)
        assertFalse(w.isShowing)
    }

    @Test
    fun pageClickOnlyDismissesAdCloseElseDismisses() {
        val ad = AdCloseDialog(host).apply { show() }
        // On the page listener, code 0 dismisses the ad-close dialog but, unlike the dialog
        // listener, leaves the host running.
        PageClickListener(ad, 0).onClick(v)
        assertFalse(ad.isShowing)
        assertFalse(host.isFinishing)
        val w = WatchAd8504Dialog(host).apply { show() }
        PageClickListener(w, -1).onClick(v)
        assertFalse(w.isShowing)
    }
}
