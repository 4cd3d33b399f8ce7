/*
 * Declares the message store's operations: building a message for a sender and peer, inserting,
 * updating and deleting messages, and looking them up by id, channel, sender-peer pair or a
 * starting message. The list queries take a count and return nothing, handing their results to a
 * MessageListCallback. Single-message lookups return their result directly, or null.
 */
package com.cb.rtm.im.service

import callback.MessageListCallback
import chat.ChatMessageItem
import chat.MessageContent

interface MessageService {
    fun generateIMMessage(senderId: String?, peerId: String?, message: MessageContent): ChatMessageItem
    fun deleteMessage(message: ChatMessageItem?)
    fun deleteMessageByChannel(channel: String?)
    fun insertMessage(message: ChatMessageItem?, notify: Boolean)
    fun insertMessage(senderId: String?, peerId: String?, message: MessageContent, notify: Boolean)
    fun queryMessageByMessageId(messageId: String?): ChatMessageItem?
    fun queryMessageList(count: Long, userId: String?, peerId: String?, callback: MessageListCallback?)
    fun queryMessageList(count: Long, channel: String?, callback: MessageListCallback?)
    fun queryTextMessageList(count: Long, channel: String?, callback: MessageListCallback?)
    fun queryMessageList(count: Long, message: ChatMessageItem?, callback: MessageListCallback?)
    fun queryRecentReceiveMessage(userId: String?): ChatMessageItem?
    fun sendMessage(peerId: String?, message: MessageContent)
    fun updateMessage(message: ChatMessageItem?)
    fun updateMessage(message: ChatMessageItem?, notify: Boolean)
}
