package com.cb.store

import android.content.Context
import android.content.Intent
import app.pay.PayResultListener
import com.cb.pay.PayClient
import com.cb.pay.WebviewPayActivity
import common.ToastHelper
import java.lang.ref.WeakReference

/**
 * Pays through the web pay page at [payUrl]; the opening is posted (j_2 type 4). It hears the page's
 * result as one of PayClient's listeners and shows its message.
 */
class ProductPayHelper(val context: Context, val payUrl: String) : PayResultListener {
    override fun onPaySuccess(code: Int, orderId: String?, msg: String?) = ToastHelper.getInstance().show(0, msg)

    override fun onPayFail(code: Int, orderId: String?, msg: String?) = ToastHelper.getInstance().show(0, msg)

    override fun onPayCancel(code: Int, orderId: String?, msg: String?) = ToastHelper.getInstance().show(0, msg)

    companion object {
        fun runPosted(helper: ProductPayHelper) {
            PayClient.instance.listeners.value.add(WeakReference(helper))
            helper.context.startActivity(Intent(helper.context, WebviewPayActivity::class.java).putExtra("url", helper.payUrl))
        }
    }
}
