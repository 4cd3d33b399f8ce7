package com.cb.rtm.im.db

import app.app.context.AppContext
import com.cb.rtm.im.IMDatabaseInitializer
import com.database.im.DaoSession
import com.database.im.IMMessageDao

/**
 * The IM database, opened on first use with the application context.
 */
class IMMessageDbManager private constructor(val session: DaoSession) {

    fun messageDao(): IMMessageDao = session.getIMMessageDao()

    companion object {
        @JvmStatic
        val instance: IMMessageDbManager by lazy {
            IMMessageDbManager(IMDatabaseInitializer.open(AppContext.getContext()))
        }
    }
}
