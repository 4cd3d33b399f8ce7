/*
 * Holds one listener and a map of translated texts keyed by message item. The companion click
 * handlers forward the clicked object to that listener, except link clicks, which open the text as
 * a URI.
 */
package com.cb.chat.adapter

import android.content.Intent
import android.net.Uri
import android.view.View
import com.cb.rtm.im.entity.custom.CoinsMessage
import com.cb.rtm.im.entity.custom.OfficialPayActivityMessage
import com.luck.picture.lib.entity.LocalMedia
import message.ChatMessageItem

/** Chat list callbacks: clicks go to the owner's listener; translations are kept per item. */
class ChattingAdapter {
    var listener: ((Any) -> Unit)? = null
    /**
     * Keyed by the item object, so lookups follow ChatMessageItem equality; a new translation for
     * the same item replaces the old one.
     */
    val translations = HashMap<ChatMessageItem, String>()

    fun translateResult(text: String, position: Int, item: ChatMessageItem) {
        translations[item] = text
        // Here the listener receives the Int position, while the click handlers pass objects.
        listener?.invoke(position)
    }

    companion object {
        fun onCoinsMessageClick(message: CoinsMessage, adapter: ChattingAdapter, v: View?) {
            adapter.listener?.invoke(message)
        }

        fun onLinkClick(v: View?, text: String) {
            // Nothing happens when v or its context is null.
            v?.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(text)))
        }

        fun onMediaClick(adapter: ChattingAdapter, media: LocalMedia, v: View?) {
            adapter.listener?.invoke(media)
        }

        fun onMessageClick(adapter: ChattingAdapter, item: ChatMessageItem, v: View?) {
            adapter.listener?.invoke(item)
        }

        fun onPayActivityClick(adapter: ChattingAdapter, message: OfficialPayActivityMessage, v: View?) {
            adapter.listener?.invoke(message)
        }

        fun onViewClick(adapter: ChattingAdapter, v: View?) {
            // With a null view the listener is not called.
            v?.let { adapter.listener?.invoke(it) }
        }
    }
}
