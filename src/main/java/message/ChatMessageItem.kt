package message

/**
 * Chat list item handed to click and translate handlers (not the stored entity, see chat.ChatMessageItem).
 */
class ChatMessageItem
