package com.cb.storeui.adapter

import android.view.View
import com.net.httpworker.entity.Product

/** The VIP products of the VIP popup; a click selects one and tells [owner]. */
class NormalVipPopAdapter(val owner: (Product) -> Unit) {
    var selected: Product? = null

    companion object {
        fun onProductClick(adapter: NormalVipPopAdapter, product: Product, v: View?) {
            adapter.selected = product
            adapter.owner(product)
        }
    }
}
