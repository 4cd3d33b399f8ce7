/*
 * Shows recent conversations as plain text rows and reloads them whenever a chat message or
 * conversation change arrives. onViewCreated binds the list to the presenter's conversations live
 * data, registers as a message listener and starts the first load. load runs the presenter's
 * dispatcher on a background thread; results reach the screen through the live data observer,
 * which clears the status text and rebuilds the rows. A thrown exception is posted back through
 * ThreadPool as a network error. All four state callbacks drive one status TextView, which
 * onViewCreated sets before anything calls them.
 */
package com.cb.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.im.tasks.ListStateCallback
import app.im.tasks.RunnableDispatcher
import chat.ChatMessageItem
import com.cb.chat.R
import com.cb.im.presenter.RecentConversationPresenter
import com.cb.rtm.im.MessageObserver
import com.library.common.handler.ThreadPool
import conversation.ConversationEvent
import storage.UserManager
import java.lang.ref.WeakReference

/** The "Messages" tab: recent conversations, newest first; a row opens the chat with that peer. */
class MessageFragment : Fragment(), ListStateCallback<ChatMessageItem>, MessageObserver.Listener {
    private val presenter = RecentConversationPresenter()
    private lateinit var state: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_message, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        state = view.findViewById(R.id.state_tv)
        val list = view.findViewById<ListView>(R.id.conversation_list)
        val adapter = ArrayAdapter<String>(view.context, android.R.layout.simple_list_item_1)
        list.adapter = adapter
        // Reads the tapped item from the live data's current value, so positions match the rows
        // the observer last added.
        list.setOnItemClickListener { _, _, position, _ -> ChattingActivity.start(view.context, peer(presenter.conversations.value!![position])) }
        presenter.conversations.observe(viewLifecycleOwner) { items ->
            hideLoading()
            adapter.clear()
            items.forEach { adapter.add("${peer(it)}: ${it.content}") }
            if (items.isEmpty()) onEmptyView()
        }
        // The listener list holds only a weak reference, so it does not keep this fragment alive.
        MessageObserver.listeners().add(WeakReference(this))
        load()
    }

    private fun peer(m: ChatMessageItem) = if (m.senderId == UserManager.instance().uid) m.peerId else m.senderId

    private fun load() {
        showLoading()
        ThreadPool.runOnBackground(Runnable {
            try {
                RunnableDispatcher(presenter, 0).run()
            } catch (e: Exception) {
                ThreadPool.post(Runnable { onNetError() })
            }
        })
    }

    override fun showLoading() = show(R.string.chat_loading)

    override fun hideLoading() {
        state.visibility = View.GONE
    }

    override fun onEmptyView() = show(R.string.chat_empty)

    override fun onNetError() = show(R.string.chat_load_failed)

    private fun show(text: Int) {
        state.setText(text)
        state.visibility = View.VISIBLE
    }

    override fun onMessage(message: ChatMessageItem) = load()

    override fun onConversationChange(event: ConversationEvent) = load()

    companion object {
        fun onDialogClick(fragment: MessageFragment, v: View?) = fragment.close()

        fun onPageClick(fragment: MessageFragment, v: View?) = fragment.close()

        fun onViewClick(fragment: MessageFragment, v: View?) = fragment.close()
    }
}
