package com.cb.rtm.im

import android.content.Context
import app.im.db.DaoClassProvider
import app.im.db.ImDatabaseHelper
import com.database.im.DaoMaster
import com.database.im.DaoSession
import com.database.im.IMMessageDao
import org.greenrobot.greendao.AbstractDao

/**
 * Opens IMDatabase.db through ImDatabaseHelper and starts the greenDAO session.
 */
class IMDatabaseInitializer {

    /** The DAO tables migrated on an upgrade. */
    class Config : DaoClassProvider {
        override fun getDaoClasses(): MutableList<Class<out AbstractDao<*, *>>> =
            mutableListOf<Class<out AbstractDao<*, *>>>(IMMessageDao::class.java)
    }

    companion object {
        @JvmStatic
        fun open(context: Context?): DaoSession =
            DaoMaster(ImDatabaseHelper(context, Config()).writableDb).newSession()
    }
}
