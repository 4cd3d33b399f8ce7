/*
 * Lists coin products fetched from the server and lets the user pick one. A pick first starts the
 * billing client, and when its callback reports a non-zero result the product is ordered on the
 * server instead. The reply's payment id becomes a web pay url, which a ProductPayHelper opens
 * through a posted runnable. The order request's success and failure are both reported to a
 * PayResultTracker.
 */
package com.cb.storeui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import app.app.context.WebUrls
import app.pay.BillingResultCallback
import app.payment.track.PayResultTracker
import com.android.billingclient.api.BillingClient
import com.applovin.exoplayer2.m.a.PostedActionRunnable
import com.cb.http.HttpClient
import com.cb.http.model.UserModel
import com.cb.main.R
import com.cb.store.ProductPayHelper
import com.library.common.handler.ThreadPool
import com.net.httpworker.entity.Product

/** The coin top-up dialog; [source] tells where it was opened from. It lists the server's products. */
class CoinChargeDialog(context: Context, val source: Int) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_coin_charge)
        val list = findViewById<ListView>(R.id.lv_products)
        // The list is filled only when the product request returns data; the empty error lambda
        // leaves it blank on failure.
        HttpClient.run(UserModel().api().getProducts(), null, { response ->
            val products = response.data ?: return@run
            // Price is shown divided by 100, so a price of 499 appears as 4.99.
            val names = products.map { "${it.name}  ${it.price / 100.0}" }
            list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, names)
            // The position indexes products directly because names was mapped from products in the
            // same order.
            list.setOnItemClickListener { _, _, position, _ -> pick(products[position]) }
        }, {})
    }

    /** Billing goes first; while it is unavailable, the product is paid on the web pay page. */
    private fun pick(product: Product) =
        BillingClient.startConnection(BillingResultCallback { if (it != 0) webPay(product) })

    private fun webPay(product: Product) {
        val tracker = PayResultTracker(1, "coin")
        val order = mapOf("product_id" to product.id.toString(), "pay_type" to "1")
        HttpClient.run(UserModel().api().createOrder(order), null, {
            tracker.onSuccess(it)
            // Without a payment id nothing opens, though the tracker has already recorded success.
            val payment = it.data?.order?.payment ?: return@run
            val url = WebUrls.getTransactionUrl(payment, product.id.toString(), source.toString())
            // The helper goes into a PostedActionRunnable with type 4 and is posted to ThreadPool
            // rather than opened inside this callback.
            ThreadPool.post(PostedActionRunnable(ProductPayHelper(context, url), 4))
        }, { tracker.onFailure(it) })
    }

    companion object {
        fun onViewClick(dialog: CoinChargeDialog, v: View?) = dialog.dismiss()
    }
}
