package chat

import com.cb.rtm.im.entity.Status
import com.google.gson.Gson

/**
 * A stored IM message, one row of com.database.im.IMMessageDao. peerId is the receiver.
 */
class ChatMessageItem {
    var id: Long? = null
    var messageId: String? = null
    var channelId: String? = null
    var senderId: String? = null
    var peerId: String? = null
    var timestamp: Long = 0
    var isRead: Boolean = false
    var identity: Int = 0
    var appId: String? = null
    var messageType: Int = 0
    var content: String? = null
    var storageKey: String? = null
    var status: Status = Status.SENDING
    var extra: String? = null

    // Not a column: set from the stored type and content by MessageUtils.initMessage.
    var messageContent: MessageContent? = null
        set(value) {
            field = value
            if (value != null) {
                messageType = value.type
                content = value.content
            }
        }

    /** What the receiving side rebuilds the message from; sent as the RTM text. */
    fun buildStorageKey(): String = Gson().toJson(
        mapOf("sender" to senderId, "receiver" to peerId, "type" to messageType, "content" to content, "time" to timestamp)
    )
}
