/*
 * Rebuilds the recent conversation list from the local message store and publishes it to observers
 * through conversations.
 */
package com.cb.im.presenter

import androidx.lifecycle.MutableLiveData
import chat.ChatMessageItem
import com.cb.rtm.im.IMCore
import com.cb.rtm.im.MessageUtils
import com.cb.rtm.im.db.IMMessageDbManager
import com.cb.rtm.im.service.ConversationService
import com.database.im.IMMessageDao

/**
 * Loads the recent conversations (newest message per channel, newest first) into conversations.
 */
class RecentConversationPresenter {

    val conversations = MutableLiveData<List<ChatMessageItem>>()

    companion object {
        /** The loading job; run off the main thread through RunnableDispatcher(presenter, 0). */
        @JvmStatic
        fun runTask(presenter: RecentConversationPresenter) {
            val service = IMCore.getService(ConversationService::class.java) as ConversationService
            // All messages are read newest first, so distinctBy, which keeps the first message per
            // channel, keeps each channel's latest. For example, channel A with messages at times
            // 9 and 5 keeps 9.
            IMMessageDbManager.instance.messageDao()
                .queryBuilder()
                .orderDesc(IMMessageDao.Properties.Time_stamp)
                .list()
                .distinctBy { it.channelId }
                .forEach {
                    // Each kept message is prepared before it updates the conversation service.
                    MessageUtils.initMessage(it)
                    service.addOrUpdateConversation(it, false)
                }
            // Uses postValue because this runs off the main thread, where setValue would throw.
            presenter.conversations.postValue(service.getConversations())
        }
    }
}
