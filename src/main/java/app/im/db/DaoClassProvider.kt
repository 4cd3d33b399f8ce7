/*
 * Supplies the greenDAO DAO classes whose tables a schema migration covers.
 */
package app.im.db

import org.greenrobot.greendao.AbstractDao

interface DaoClassProvider {
    fun getDaoClasses(): MutableList<Class<out AbstractDao<*, *>>>
}
