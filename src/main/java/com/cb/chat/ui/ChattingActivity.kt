/*
 * Screen that lists the text of each message exchanged with one peer and sends typed text to that
 * peer. It registers itself as a weak message observer. It calls queryMessageList with 20, the
 * logged-in user and the peer on create, and again on each incoming message or status change. The
 * query answers through onMessageList, which replaces the whole shown list.
 */
package com.cb.chat.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import callback.MessageListCallback
import chat.ChatMessageItem
import chat.MessageContent
import com.alibaba.android.arouter.facade.annotation.Route
import com.cb.chat.R
import com.cb.rtm.im.IMCore
import com.cb.rtm.im.MessageObserver
import com.cb.rtm.im.service.MessageService
import com.cb.rtm.im.service.UserService
import java.lang.ref.WeakReference

/** The chat with the user in the "peerId" extra. */
@Route(path = "/im/chat/activity")
class ChattingActivity : AppCompatActivity(), MessageObserver.Listener, MessageListCallback {
    /**
     * The cast expects IMCore to return a MessageService for this class key; any other result
     * throws when the activity is constructed.
     */
    private val service = IMCore.getService(MessageService::class.java) as MessageService
    private lateinit var adapter: ArrayAdapter<String?>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chatting)
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1)
        findViewById<ListView>(R.id.message_list).adapter = adapter
        val input = findViewById<EditText>(R.id.input_edit)
        findViewById<View>(R.id.send_btn).setOnClickListener {
            // An empty field is sent as it is; the input is cleared once sendMessage returns.
            service.sendMessage(intent.getStringExtra("peerId"), MessageContent(1, input.text.toString()))
            input.setText("")
        }
        // Held weakly, so the registration does not keep the activity alive after it is destroyed.
        MessageObserver.listeners().add(WeakReference(this))
        load()
    }

    private fun load() {
        val me = (IMCore.getService(UserService::class.java) as UserService).getLoginUserId()
        service.queryMessageList(20, me, intent.getStringExtra("peerId"), this)
    }

    override fun onMessageList(list: List<ChatMessageItem>?) {
        // Each result replaces the shown list; a null list leaves it empty.
        adapter.clear()
        list?.forEach { adapter.add(it.content) }
    }

    override fun onMessage(message: ChatMessageItem) = load()

    override fun onStatus(code: Int, status: String, message: ChatMessageItem) = load()

    companion object {
        fun start(context: Context, peerId: String?) {
            context.startActivity(Intent(context, ChattingActivity::class.java).putExtra("peerId", peerId))
        }

        fun onPageClick(activity: ChattingActivity, v: View?) = activity.finish()

        fun onViewClick(activity: ChattingActivity, v: View?) = activity.finish()
    }
}
