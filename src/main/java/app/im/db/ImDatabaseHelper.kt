/*
 * Opens the "IMDatabase.db" greenDAO database and, when the schema version changes, migrates the
 * tables of the DAO classes that the config lists. During the migration, MigrationHelper drops and
 * recreates tables through TableHooks.
 */
package app.im.db

import android.content.Context
import com.cb.rtm.im.IMDatabaseInitializer
import com.database.im.DaoMaster
import migration.MigrationHelper
import org.greenrobot.greendao.database.Database

class ImDatabaseHelper(context: Context?, config: IMDatabaseInitializer.Config) :
    DaoMaster.DevOpenHelper(context, "IMDatabase.db") {

    @JvmField
    val config: DaoClassProvider = config

    override fun onUpgrade(db: Database?, oldVersion: Int, newVersion: Int) {
        // Only tables whose DAO class the provider returns are migrated.
        MigrationHelper.migrate(db, TableHooks(),
            *config.getDaoClasses().toTypedArray())
    }

    /**
     * MigrationHelper calls these hooks to drop and recreate every table that DaoMaster defines.
     */
    class TableHooks : MigrationHelper.RecreateListener {
        override fun onCreateAllTables(db: Database?, ifNotExists: Boolean) {
            DaoMaster.createAllTables(db, false)
        }

        override fun onDropAllTables(db: Database?, ifExists: Boolean) {
            DaoMaster.dropAllTables(db, true)
        }
    }
}
