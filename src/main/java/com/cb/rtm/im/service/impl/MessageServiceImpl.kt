/*
 * Builds, stores, queries and sends chat messages through the session and DAO from
 * IMMessageDbManager, and reports changes to MessageObserver. New items come from
 * generateIMMessage and are written with insertOrReplace after their storageKey is rebuilt.
 * sendMessage first stores a SENDING copy, then hands an RTM message to the client and rewrites
 * the stored status when the result listener fires. List queries run on a ThreadPool background
 * thread, take the newest rows up to a limit, reorder them oldest first, initialize each one and
 * deliver them on the main thread.
 */
package com.cb.rtm.im.service.impl

import chat.ChatMessageItem
import chat.MessageContent
import com.cb.rtm.RtmManager
import com.cb.rtm.im.IMCore
import com.cb.rtm.im.MessageObserver
import com.cb.rtm.im.MessageUtils
import com.cb.rtm.im.db.IMMessageDbManager
import com.cb.rtm.im.entity.Status
import com.cb.rtm.im.service.MessageService
import com.cb.rtm.im.service.UserService
import com.cb.rtm.im.service.ConversationService
import com.database.im.IMMessageDao
import com.library.common.handler.ThreadPool
import listener.PeerMessageResultListener
import callback.MessageListCallback
import java.util.UUID

class MessageServiceImpl:MessageService {

    /**
     * Returns an unsaved item with a fresh random messageId, a channelId derived from the sender
     * and peer pair, the current time, status SENDING and extra "0".
     */
    override fun generateIMMessage(senderId: String?, peerId: String?, message: MessageContent): ChatMessageItem {
        val entity = ChatMessageItem()
        entity.messageId = UUID.randomUUID().toString()
        entity.channelId = MessageUtils.generateChannelId(senderId,peerId)
        entity.senderId = senderId
        entity.peerId = peerId
        entity.timestamp = System.currentTimeMillis()
        entity.isRead = false
        entity.identity = message.identity()
        entity.appId = message.appId()
        entity.messageContent = message
        // The key is built after the other fields are assigned, so it is computed from the values
        // set above.
        entity.storageKey = entity.buildStorageKey()
        entity.status = Status.SENDING
        entity.extra = "0"
        return entity
    }

    /**
     * A null message is ignored. The bulk delete does not detach cached entities, so the session
     * is cleared afterwards; otherwise later reads could still return the deleted row from the
     * cache.
     */
    override fun deleteMessage(message: ChatMessageItem?) {
        message ?: return
        val dbManager = IMMessageDbManager.instance
        dbManager.session
            .queryBuilder(ChatMessageItem::class.java)
            .where(IMMessageDao.Properties.Message_id.eq(message.messageId))
            .buildDelete()
            .executeDeleteWithoutDetachingEntities()
        dbManager.session.clear()
    }

    /**
     * Removes every row of the channel. A null or empty channel deletes nothing, and the session
     * is cleared for the same reason as in deleteMessage.
     */
    override fun deleteMessageByChannel(channel: String?) {
        if (channel.isNullOrEmpty()) {
            return
        }
        val dbManager = IMMessageDbManager.instance
        dbManager.session
            .queryBuilder(ChatMessageItem::class.java)
            .where(IMMessageDao.Properties.Channel_id.eq(channel))
            .buildDelete()
            .executeDeleteWithoutDetachingEntities()
        dbManager.session.clear()
    }

    /**
     * insertOrReplace overwrites a matching existing row instead of failing on a duplicate. The
     * observer is told only when notify is true.
     */
    override fun insertMessage(message: ChatMessageItem?, notify: Boolean) {
        message ?: return
        MessageUtils.initMessage(message)
        message.storageKey = message.buildStorageKey()
        IMMessageDbManager.instance.messageDao().insertOrReplace(message)
        if (notify) {
            MessageObserver.notifyMessage(message)
        }
    }

    override fun insertMessage(senderId: String?, peerId: String?, message: MessageContent, notify: Boolean) {
        val entity = generateIMMessage(senderId, peerId, message)
        // Stored as SUCCESS rather than the SENDING status that generateIMMessage sets, because no
        // send is started here.
        entity.status = Status.SUCCESS
        MessageUtils.initMessage(entity)
        entity.storageKey = entity.buildStorageKey()
        IMMessageDbManager.instance.messageDao().insertOrReplace(entity)
        if (notify) {
            MessageObserver.notifyMessage(entity)
        }
    }

    override fun queryMessageByMessageId(messageId: String?): ChatMessageItem? {
        val dbManager = IMMessageDbManager.instance
        // The session is cleared before reading so the row comes from the database rather than
        // from a cached entity. A null, empty or unmatched id yields null.
        dbManager.session.clear()
        var entity: ChatMessageItem? = null
        if (!messageId.isNullOrEmpty()) {
            val items = dbManager
                .messageDao()
                .queryBuilder()
                .where(IMMessageDao.Properties.Message_id.eq(messageId))
                .limit(1)
                .list()
            if (!items.isNullOrEmpty()) {
                entity = items.get(0)
            }
        }
        MessageUtils.initMessage(entity)
        return entity
    }

    override fun queryMessageList(count: Long, userId: String?, peerId: String?, callback: MessageListCallback?) {
        val channel = MessageUtils.generateChannelId(userId,peerId)
        queryMessageList(count,channel,callback)
    }

    /**
     * A null or empty channel answers the callback at once, on the caller's thread, with null.
     */
    override fun queryMessageList(count: Long, channel: String?, callback: MessageListCallback?) {
        if (channel.isNullOrEmpty()) {
            callback?.onMessageList(null)
            return
        }
        ThreadPool.runOnBackground(Runnable {
            val dbManager = IMMessageDbManager.instance
            // Rows stamped later than now are excluded. The offset is always 0, so the query
            // returns the newest count rows. For example, with count 20 and 50 stored messages,
            // the 20 latest are returned in ascending time order.
            val currentTime = System.currentTimeMillis()
            var items = dbManager
                .messageDao()
                .queryBuilder()
                .where(IMMessageDao.Properties.Channel_id.eq(channel),
                        IMMessageDao.Properties.Time_stamp.le(currentTime))
                .orderDesc(IMMessageDao.Properties.Time_stamp)
                .offset((0 * count).toInt())
                .limit(count.toInt())
                .list()
            // Newest messages were fetched first; hand them out oldest first
            if (items!=null && items.size > 1) {
                items.sortWith(Comparator { o1, o2 -> o1.timestamp.compareTo(o2.timestamp) })
            }
            items?.forEach {
                MessageUtils.initMessage(it)
            }
            ThreadPool.runOnMainThread(Runnable {
                callback?.onMessageList(items)
            })
        })
    }

    /**
     * This works like the channel query, but it keeps only rows whose Message_type is 1.
     */
    override fun queryTextMessageList(count: Long, channel: String?, callback: MessageListCallback?) {
        if (channel.isNullOrEmpty()) {
            callback?.onMessageList(null)
            return
        }
        ThreadPool.runOnBackground(Runnable {
            val dbManager = IMMessageDbManager.instance
            val currentTime = System.currentTimeMillis()
            var items = dbManager.messageDao()
                .queryBuilder()
                .where(IMMessageDao.Properties.Channel_id.eq(channel),
                        IMMessageDao.Properties.Message_type.eq(1),
                        IMMessageDao.Properties.Time_stamp.le(currentTime))
                .orderDesc(IMMessageDao.Properties.Time_stamp)
                .offset((0 * count).toInt())
                .limit(count.toInt())
                .list()
            if (items!=null && items.size > 1) {
                items.sortWith(Comparator { o1, o2 -> o1.timestamp.compareTo(o2.timestamp) })
            }
            items?.forEach {
                MessageUtils.initMessage(it)
            }
            ThreadPool.runOnMainThread(Runnable {
                callback?.onMessageList(items)
            })
        })
    }

    /**
     * Pages backward from an anchor message. It returns up to count rows in the same channel
     * stamped at or before the anchor, and it excludes the anchor itself by id. Rows sharing the
     * anchor's timestamp are included, and no current-time bound applies.
     */
    override fun queryMessageList(count: Long, message: ChatMessageItem?, callback: MessageListCallback?) {
        if (message == null) {
            callback?.onMessageList(null)
            return
        }
        ThreadPool.runOnBackground(Runnable {
            val dbManager = IMMessageDbManager.instance
            var items = dbManager
                .messageDao()
                .queryBuilder()
                .where(IMMessageDao.Properties.Channel_id.eq(message.channelId),
                        IMMessageDao.Properties.Time_stamp.le(message.timestamp),
                        IMMessageDao.Properties.Message_id.notEq(message.messageId))
                .orderDesc(IMMessageDao.Properties.Time_stamp)
                .limit(count.toInt())
                .list()
            if (items!=null && items.size > 1) {
                items.sortWith(Comparator { o1, o2 -> o1.timestamp.compareTo(o2.timestamp) })
            }
            items?.forEach {
                MessageUtils.initMessage(it)
            }
            ThreadPool.runOnMainThread(Runnable {
                callback?.onMessageList(items)
            })
        })
    }

    /**
     * Runs synchronously. It picks the row with the highest Id for this receiver, which is the
     * last inserted row, not necessarily the latest timestamp. The result is not passed through
     * initMessage.
     */
    override fun queryRecentReceiveMessage(userId: String?): ChatMessageItem? {
        val dbManager = IMMessageDbManager.instance
        val items = dbManager
            .messageDao()
            .queryBuilder()
            .where(IMMessageDao.Properties.Receiver_id.eq(userId))
            .orderDesc(IMMessageDao.Properties.Id)
            .limit(1)
            .list()
        if (items.isNullOrEmpty()) {
            return null
        }
        return items.get(0)
    }

    override fun sendMessage(peerId: String?, message: MessageContent) {
        val userId = (IMCore.getService(UserService::class.java) as UserService).getLoginUserId()
        val channel = MessageUtils.generateChannelId(userId, peerId)
        // Nothing is stored or sent when no channel can be formed from the login user and peer.
        if (channel.isNullOrEmpty()) {
            return
        }
        val rtmManager = RtmManager.instance
        val rtmMessage = rtmManager.client?.createMessage()
        var entity = generateIMMessage(userId, peerId, message)
        // The RTM payload is the storage key text. rtmMessage is null when the client is null.
        rtmMessage?.text = entity.buildStorageKey()

        entity.status = Status.SENDING
        // The SENDING row is persisted before the network call without notifying, so the send
        // result can later update this same row.
        insertMessage(entity, false)
        rtmManager.client?.sendMessageToPeer(peerId,rtmMessage,
            rtmManager.sendOptions.value,
            PeerMessageResultListener( {
                // 0 means the peer message was delivered
                entity.status  = if(it == 0) Status.SUCCESS else Status.FAIL
                // On completion, the status is rewritten to the stored row. Observers then get the
                // result code and status name, and the conversation entry is added or updated with
                // this message.
                updateMessage(entity)
                MessageObserver.notifyStatus(it,entity.status.name,entity)
                (IMCore.getService(ConversationService::class.java) as ConversationService).addOrUpdateConversation(entity,true)
            },rtmManager)
        )
    }

    /**
     * Rebuilds the key, in case fields changed, before overwriting the stored row. No observer is
     * notified.
     */
    override fun updateMessage(message: ChatMessageItem?) {
        message ?: return
        message.storageKey = message.buildStorageKey()
        IMMessageDbManager.instance.messageDao().insertOrReplace(message)
    }

    /**
     * Same as updateMessage, but it also notifies observers of the message when notify is true.
     */
    override fun updateMessage(message: ChatMessageItem?, notify: Boolean) {
        message ?: return
        updateMessage(message)
        if (notify) {
            MessageObserver.notifyMessage(message)
        }
    }
}
