/*
 * Fans message and send-status events out to listeners: notifyMessage and notifyStatus each wrap
 * the matching Listener call in a lambda, and dispatch posts it to the main thread, where every
 * listener still alive receives it in the order the list holds them.
 */
package com.cb.rtm.im

import chat.ChatMessageItem
import com.library.common.handler.ThreadPool
import conversation.ConversationEvent
import java.lang.ref.WeakReference

/**
 * Tells registered listeners, on the main thread, about new messages, send results and
 * conversation changes. Listeners are held weakly; add one with listeners().add(WeakReference(l)).
 */
object MessageObserver {

    /**
     * Every callback has an empty default body, so an implementation overrides only the events it
     * cares about.
     */
    interface Listener {
        fun onMessage(message: ChatMessageItem) {}
        fun onStatus(code: Int, status: String, message: ChatMessageItem) {}
        fun onConversationChange(event: ConversationEvent) {}
    }

    private val listeners = ArrayList<WeakReference<Listener>>()

    /**
     * Returns the live list itself, not a copy, so anything added through it is seen by the next
     * dispatch.
     */
    @JvmStatic
    fun listeners(): MutableList<WeakReference<Listener>> = listeners

    @JvmStatic
    fun notifyMessage(message: ChatMessageItem) {
        dispatch { it.onMessage(message) }
    }

    @JvmStatic
    fun notifyStatus(code: Int, status: String, message: ChatMessageItem) {
        dispatch { it.onStatus(code, status, message) }
    }

    private fun dispatch(call: (Listener) -> Unit) {
        ThreadPool.runOnMainThread(Runnable {
            synchronized(listeners) {
                for (reference in listeners) {
                    // A listener that has been collected yields null and is skipped; its reference
                    // stays in the list.
                    reference.get()?.let(call)
                }
            }
        })
    }
}
