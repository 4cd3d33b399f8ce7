package com.cb.chat.adapter

import android.view.View
import android.widget.TextView
import message.ChatMessageItem

/** Header of the conversation list; clicks go to the owner's listener. */
class ConversationHeaderAdapter {
    var listener: ((Any) -> Unit)? = null

    companion object {
        /** Opening a header entry clears its unread badge. */
        fun onHeaderClick(badge: TextView, item: ChatMessageItem, v: View?) {
            badge.visibility = View.GONE
        }

        fun onViewClick(adapter: ConversationHeaderAdapter, v: View?) {
            v?.let { adapter.listener?.invoke(it) }
        }
    }
}
