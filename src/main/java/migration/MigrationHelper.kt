package migration

import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.internal.DaoConfig

/**
 * Upgrades the tables of the given DAOs while keeping their rows: each existing table is copied
 * to a temporary table, all tables are dropped and recreated through the listener, and the
 * columns that old and new tables share are copied back.
 */
object MigrationHelper {

    interface RecreateListener {
        fun onCreateAllTables(db: Database?, ifNotExists: Boolean)
        fun onDropAllTables(db: Database?, ifExists: Boolean)
    }

    @JvmStatic
    fun migrate(db: Database?, listener: RecreateListener, vararg daoClasses: Class<out AbstractDao<*, *>>) {
        db ?: return
        val tables = daoClasses.map { DaoConfig(db, it).tablename }.filter { tableExists(db, it) }
        for (table in tables) {
            db.execSQL("DROP TABLE IF EXISTS \"${table}_TEMP\"")
            db.execSQL("CREATE TEMPORARY TABLE \"${table}_TEMP\" AS SELECT * FROM \"$table\"")
        }
        listener.onDropAllTables(db, true)
        listener.onCreateAllTables(db, false)
        for (table in tables) {
            val kept = columns(db, table).intersect(columns(db, "${table}_TEMP").toSet())
            if (kept.isNotEmpty()) {
                val list = kept.joinToString(",") { "\"$it\"" }
                db.execSQL("INSERT INTO \"$table\" ($list) SELECT $list FROM \"${table}_TEMP\"")
            }
            db.execSQL("DROP TABLE \"${table}_TEMP\"")
        }
    }

    private fun tableExists(db: Database, table: String): Boolean =
        db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name = ?", arrayOf("table", table))
            .use { it.moveToFirst() && it.getInt(0) > 0 }

    private fun columns(db: Database, table: String): List<String> =
        db.rawQuery("PRAGMA table_info(\"$table\")", null).use { cursor ->
            val names = ArrayList<String>()
            while (cursor.moveToNext()) {
                names.add(cursor.getString(1))
            }
            names
        }
}
