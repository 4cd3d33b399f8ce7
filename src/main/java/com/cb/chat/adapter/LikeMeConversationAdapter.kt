/*
 * Forwards a tap on a row's more control to onMore, together with that row's adapter.
 */
package com.cb.chat.adapter

import android.view.View

class LikeMeConversationAdapter {
    var onMore: ((LikeMeHorAdapter) -> Unit)? = null

    companion object {
        fun onMoreClick(adapter: LikeMeConversationAdapter, row: LikeMeHorAdapter, v: View?) {
            adapter.onMore?.invoke(row)
        }
    }
}
