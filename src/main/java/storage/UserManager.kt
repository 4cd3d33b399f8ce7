/*
 * Keeps the user's values in one private SharedPreferences file named "user_store", reached
 * through a lazily built singleton. Prefs looks the file up from the current app Context on every
 * call instead of holding it. Writes go through apply(), so later reads in this process see them
 * at once while the disk write finishes in the background.
 */
package storage

import android.content.Context
import android.content.SharedPreferences
import env.AppContextHolder

/** Holds the signed-in user's data in SharedPreferences; user.UserManager and account.UserManager read through it. */
class UserManager private constructor() {

    /** A named SharedPreferences file of the current app Context. */
    class Prefs(private val name: String) {
        private val sp: SharedPreferences
            get() = AppContextHolder.get().getSharedPreferences(name, Context.MODE_PRIVATE)

        fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()
        fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
        fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()
        fun getString(key: String, def: String?): String? = sp.getString(key, def)
        fun getBoolean(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)
        fun getInt(key: String, def: Int): Int = sp.getInt(key, def)
    }

    val prefs = Prefs("user_store")

    fun token(): String? = prefs.getString("user_token", null)

    /**
     * A missing or null id reads as an empty string, never null.
     */
    val uid: String
        get() = prefs.getString("user_id", "") ?: ""

    companion object {
        private val INSTANCE by lazy { UserManager() }

        @JvmStatic
        fun instance(): UserManager = INSTANCE
    }
}
