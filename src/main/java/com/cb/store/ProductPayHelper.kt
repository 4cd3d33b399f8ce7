package com.cb.store

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.pay.PayResultListener
import com.cb.pay.PayClient
import com.cb.pay.WebviewPayActivity
import common.ToastHelper
import java.lang.ref.WeakReference

/**
 * Pays through the web pay page at [payUrl]; the opening is posted (PostedActionRunnable type 4). It hears its own order's result
 * (the url's "payment") once, as one of PayClient's listeners, and shows its message.
 */
class ProductPayHelper(val context: Context, val payUrl: String) : PayResultListener {
    private val orderId = Uri.parse(payUrl).getQueryParameter("payment")

    override fun onPaySuccess(code: Int, orderId: String?, msg: String?) = done(orderId, msg)

    override fun onPayFail(code: Int, orderId: String?, msg: String?) = done(orderId, msg)

    override fun onPayCancel(code: Int, orderId: String?, msg: String?) = done(orderId, msg)

    private fun done(orderId: String?, msg: String?) {
        if (orderId != this.orderId) return
        release()
        ToastHelper.getInstance().show(0, msg)
    }

    private fun release() {
        open.remove(this)
        PayClient.instance.listeners.value.removeAll { it.get() === this }
    }

    companion object {
        /** Helpers whose page is open: PayClient holds listeners only weakly. */
        private val open = mutableSetOf<ProductPayHelper>()

        fun openPayPage(helper: ProductPayHelper) {
            open.add(helper)
            PayClient.instance.listeners.value.add(WeakReference(helper))
            helper.context.startActivity(Intent(helper.context, WebviewPayActivity::class.java).putExtra("url", helper.payUrl))
        }

        /** The page at [url] has closed: its helper is let go. */
        fun pageClosed(url: String?) = open.filter { it.payUrl == url }.forEach { it.release() }
    }
}
