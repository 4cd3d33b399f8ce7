/*
 * Remembers the tapped row position, with -1 meaning none yet, and hands the tapped friend to the
 * listener.
 */
package com.cb.chat.adapter

import android.view.View
import com.net.httpworker.entity.IntimateFriend

class FriendAdapter {
    var selectedPosition = -1
    var listener: ((IntimateFriend) -> Unit)? = null

    companion object {
        fun onItemClick(adapter: FriendAdapter, position: Int, item: IntimateFriend, v: View?) {
            adapter.selectedPosition = position
            adapter.listener?.invoke(item)
        }
    }
}
