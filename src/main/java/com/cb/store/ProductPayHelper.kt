package com.cb.store

import android.content.Context
import android.content.Intent
import com.cb.pay.WebviewPayActivity

/** Pays through the web pay page at [payUrl]; the opening is posted (j_2 type 4). */
class ProductPayHelper(val context: Context, val payUrl: String) {
    companion object {
        fun runPosted(helper: ProductPayHelper) {
            helper.context.startActivity(Intent(helper.context, WebviewPayActivity::class.java).putExtra("url", helper.payUrl))
        }
    }
}
