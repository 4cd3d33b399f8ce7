package conversation

import chat.ChatMessageItem

/**
 * Tells conversation listeners that the channel of message now ends with it.
 */
class ConversationEvent(val message: ChatMessageItem)
