/*
 * Tests the IM MessageService against its database: id and channel generation, inserts with and
 * without notifying MessageObserver listeners, the query variants, a schema upgrade and deletes.
 * list() starts an async query, pumps the main looper for up to five seconds until the callback
 * fires, asserts that the callback ran on the main thread and maps the result to content texts.
 * msg() builds a message between two users with a fixed timestamp.
 */
package com.cb.rtm.im.service.impl

import android.os.Looper
import app.app.context.AppContext
import app.im.db.ImDatabaseHelper
import callback.MessageListCallback
import chat.ChatMessageItem
import chat.MessageContent
import com.cb.rtm.im.IMCore
import com.cb.rtm.im.IMDatabaseInitializer
import com.cb.rtm.im.MessageObserver
import com.cb.rtm.im.db.IMMessageDbManager
import com.cb.rtm.im.entity.Status
import com.cb.rtm.im.service.MessageService
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class MessageServiceImplTest {
    private val svc = IMCore.getService(MessageService::class.java) as MessageService
    private val seen = ArrayList<Any>()
    /**
     * The listener is kept in a field, so the weak reference registered with MessageObserver stays
     * alive for the whole test.
     */
    private val listener = object : MessageObserver.Listener {
        override fun onMessage(message: ChatMessageItem) { seen.add(message.messageId!!) }
    }.also { MessageObserver.listeners().add(WeakReference(it)) }

    private fun list(query: (MessageListCallback) -> Unit): List<String?>? {
        var out: List<ChatMessageItem>? = null
        var onMain = false
        query(object : MessageListCallback {
            override fun onMessageList(list: List<ChatMessageItem>?) {
                // A null list is turned into an empty one, so the wait loop can tell "answered"
                // from "not yet".
                out = list ?: emptyList(); onMain = Looper.myLooper() == Looper.getMainLooper()
            }
        })
        val end = System.currentTimeMillis() + 5000
        while (out == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        assertTrue(onMain)
        return out!!.map { it.content }
    }

    private fun msg(type: Int, text: String, at: Long, from: String = "u1", to: String = "u2") =
        svc.generateIMMessage(from, to, MessageContent(type, text)).apply { timestamp = at }

    @Test
    fun storesQueriesDeletesAndMigrates() {
        val g = svc.generateIMMessage("u2", "u1", MessageContent(1, "x"))
        assertNotEquals(g.messageId, svc.generateIMMessage("u2", "u1", MessageContent(1, "x")).messageId)
        // Sender u2 and receiver u1 give channel u1_u2, the same channel that msg() messages from
        // u1 to u2 are queried under.
        assertEquals("u1_u2", g.channelId)
        assertEquals(Status.SENDING, g.status)

        val now = System.currentTimeMillis()
        val m = listOf(msg(1, "a", now - 3000), msg(2, "b", now - 2000), msg(1, "c", now - 1000),
            msg(1, "future", now + 3_600_000), msg(1, "other", now - 500, "u3", "u1"))
        // Only the first insert passes true, and only its id must reach the observer.
        m.forEachIndexed { i, it -> svc.insertMessage(it, i == 0) }
        assertEquals(listOf<Any>(m[0].messageId!!), seen)

        // Limit 2 returns the two newest past messages, oldest first. The future-stamped message
        // never appears in these lists, and "other" belongs to another channel.
        assertEquals(listOf("b", "c"), list { svc.queryMessageList(2, "u1_u2", it) })
        assertEquals(listOf("a", "b", "c"), list { svc.queryMessageList(10, "u2", "u1", it) })
        // The text query drops "b", the only type 2 message, and the query anchored on m[2]
        // returns only messages before "c".
        assertEquals(listOf("a", "c"), list { svc.queryTextMessageList(10, "u1_u2", it) })
        assertEquals(listOf("a", "b"), list { svc.queryMessageList(10, m[2], it) })
        // empty starts non-null, so assertNull proves the callback was called with null for the
        // blank channel before the call returned.
        var empty: Any? = 1
        svc.queryMessageList(10, "", object : MessageListCallback {
            override fun onMessageList(list: List<ChatMessageItem>?) { empty = list }
        })
        assertNull(empty)
        // Looked up by receiver: u2's latest is the future message, u1's is the one from u3.
        assertEquals("future", svc.queryRecentReceiveMessage("u2")!!.content)
        assertEquals("other", svc.queryRecentReceiveMessage("u1")!!.content)

        // Running the upgrade from 1 to 2 on the live database must keep every stored message
        // readable by id.
        ImDatabaseHelper(AppContext.getContext(), IMDatabaseInitializer.Config())
            .onUpgrade(IMMessageDbManager.instance.session.database, 1, 2)
        assertTrue(m.all { svc.queryMessageByMessageId(it.messageId)?.content == it.content })

        // Deleting by channel removes the rest of u1_u2, while the u3 message in the other channel
        // survives.
        svc.deleteMessage(m[0])
        assertNull(svc.queryMessageByMessageId(m[0].messageId))
        assertEquals(listOf("b", "c"), list { svc.queryMessageList(10, "u1_u2", it) })
        svc.deleteMessageByChannel("u1_u2")
        assertEquals(emptyList<String>(), list { svc.queryMessageList(10, "u1_u2", it) })
        assertNull(svc.queryRecentReceiveMessage("u2"))
        assertNotNull(svc.queryMessageByMessageId(m[4].messageId))
    }
}
