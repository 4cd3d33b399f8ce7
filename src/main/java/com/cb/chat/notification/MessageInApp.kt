package com.cb.chat.notification

/** An in-app banner for a new message; event names the sender. */
class MessageInApp(var event: Event? = null) {
    class Event(val userId: String?)
}
