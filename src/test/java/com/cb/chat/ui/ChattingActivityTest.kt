/*
 * Runs a chat round trip against a local ApiServer. The splash leads to MainActivity, whose
 * messages tab starts empty. ChattingActivity then sends two texts to peer 9, a reply arrives
 * through the RTM client, and the conversation list shows the peer's last message and opens the
 * chat on click. Messages are read back both from ListView rows and from the client's recorded
 * texts and peer ids. Stored messages are deleted first, so no earlier test's messages appear in
 * the lists.
 */
package com.cb.chat.ui

import ads.AdConfig
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import chat.MessageContent
import com.cb.chat.R
import com.cb.main.MainActivity
import com.cb.main.SplashActivity
import com.cb.rtm.RtmManager
import com.cb.rtm.im.IMCore
import com.cb.rtm.im.db.IMMessageDbManager
import com.cb.rtm.im.service.MessageService
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import storage.LanguagePrefs
import storage.UserManager
import testing.await

@RunWith(RobolectricTestRunner::class)
class ChattingActivityTest {
    /**
     * Rows are compared as plain strings built from each adapter item's toString.
     */
    private fun ListView.rows() = (0 until adapter.count).map { adapter.getItem(it).toString() }

    @Test
    fun sendsReceivesAndListsConversations() {
        val srv = ApiServer.start(0)
        System.setProperty("api.base.url", srv.baseUrl())
        AdConfig.splashAdEnabled = false
        LanguagePrefs.setLanguage("en")
        IMMessageDbManager.instance.messageDao().deleteAll()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash's next started activity is awaited and must be MainActivity; its intent is
        // then used to start the host.
        val toMain = await { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        val me = UserManager.instance().uid

        val host = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        host.findViewById<android.view.View>(R.id.tab_messages).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val state = host.findViewById<TextView>(R.id.state_tv)
        await { state.text.takeIf { it == host.getString(R.string.chat_empty) } }

        val chat = Robolectric.buildActivity(ChattingActivity::class.java, Intent().putExtra("peerId", "9")).setup().get()
        val list = chat.findViewById<ListView>(R.id.message_list)
        for (text in listOf("hi", "how are you")) {
            chat.findViewById<EditText>(R.id.input_edit).setText(text)
            chat.findViewById<android.view.View>(R.id.send_btn).performClick()
        }
        await { list.rows().takeIf { it == listOf("hi", "how are you") } }
        // Each sent message is a JSON text carrying content, sender and receiver; the last two are
        // the ones just sent.
        val sent = RtmManager.instance.client!!.sentMessages.takeLast(2).map { JSONObject(it.text) }
        assertEquals(listOf("hi", "how are you"), sent.map { it.getString("content") })
        assertEquals(listOf(me, "9"), listOf(sent[0].getString("sender"), sent[0].getString("receiver")))
        assertEquals(listOf("9", "9"), RtmManager.instance.client!!.sentPeerIds.takeLast(2))

        // The peer's app sends its message's storage key; the network hands it to this client.
        val reply = (IMCore.getService(MessageService::class.java) as MessageService)
            .generateIMMessage("9", me, MessageContent(1, "fine")).storageKey!!
        RtmManager.instance.client!!.receive("9", reply)
        await { list.rows().takeIf { it == listOf("hi", "how are you", "fine") } }
        val rows = host.findViewById<ListView>(R.id.conversation_list)
        // The conversation row is expected to show the peer id and its last message.
        await { rows.rows().takeIf { it == listOf("9: fine") } }
        rows.performItemClick(null, 0, 0)
        // Clicking the row is expected to open a chat carrying the peer id.
        assertEquals("9", shadowOf(host).nextStartedActivity.getStringExtra("peerId"))
        srv.stop()
    }
}
