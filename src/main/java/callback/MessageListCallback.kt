/*
 * Receives a list of stored chat messages, or null.
 */
package callback

import chat.ChatMessageItem

interface MessageListCallback {
    fun onMessageList(list: List<ChatMessageItem>?)
}
