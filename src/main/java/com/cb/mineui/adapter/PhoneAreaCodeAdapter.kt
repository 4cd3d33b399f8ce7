package com.cb.mineui.adapter

import android.view.View
import com.net.httpworker.entity.account.PhoneAreaCode

/** A tap selects the area code and tells the owner. */
class PhoneAreaCodeAdapter(private val onPick: (PhoneAreaCode) -> Unit) {
    var selected: PhoneAreaCode? = null
        private set

    companion object {
        fun onItemClick(adapter: PhoneAreaCodeAdapter, item: PhoneAreaCode, view: View?) {
            adapter.selected = item
            adapter.onPick(item)
        }
    }
}
