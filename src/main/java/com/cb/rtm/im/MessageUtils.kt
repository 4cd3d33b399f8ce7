package com.cb.rtm.im

import chat.ChatMessageItem
import chat.MessageContent
import java.util.UUID

object MessageUtils {

    /** Both users get the same channel whichever of them sends; null when either id is missing. */
    @JvmStatic
    fun generateChannelId(userId: String?, peerId: String?): String? {
        if (userId.isNullOrEmpty() || peerId.isNullOrEmpty()) {
            return null
        }
        return if (userId < peerId) "${userId}_$peerId" else "${peerId}_$userId"
    }

    /** Fills what a message lacks (id, channel, time) and rebuilds its content from the stored columns. */
    @JvmStatic
    fun initMessage(message: ChatMessageItem?) {
        message ?: return
        if (message.messageId.isNullOrEmpty()) {
            message.messageId = UUID.randomUUID().toString()
        }
        if (message.channelId.isNullOrEmpty()) {
            message.channelId = generateChannelId(message.senderId, message.peerId)
        }
        if (message.timestamp == 0L) {
            message.timestamp = System.currentTimeMillis()
        }
        if (message.messageContent == null) {
            message.messageContent = MessageContent(message.messageType, message.content, message.identity, message.appId)
        }
    }
}
