package com.cb.rtm.im.service

import app.im.tasks.RunnableDispatcher
import chat.ChatMessageItem
import com.library.common.handler.ThreadPool
import conversation.ConversationEvent

/**
 * Keeps each channel's conversation as its newest message; an update can also be handed to the
 * conversation listeners on the main thread.
 */
class ConversationService {

    private val conversations = HashMap<String, ChatMessageItem>()

    fun addOrUpdateConversation(message: ChatMessageItem, notify: Boolean) {
        val channel = message.channelId ?: return
        synchronized(conversations) {
            val last = conversations[channel]
            if (last == null || last.timestamp <= message.timestamp) {
                conversations[channel] = message
            }
        }
        if (notify) {
            ThreadPool.runOnMainThread(RunnableDispatcher(ConversationEvent(message), 1))
        }
    }

    /** Newest conversation first. */
    fun getConversations(): List<ChatMessageItem> = synchronized(conversations) {
        conversations.values.sortedByDescending { it.timestamp }
    }
}
