/*
 * Reads the signed-in user's token, photo, role, restriction flag, nation and id from
 * storage.UserManager's store, looked up again on each call, giving null, 0 or false when a key is
 * unset.
 */
package user

/** Reads the signed-in user through storage.UserManager's store. */
class UserManager private constructor() {
    val prefs get() = storage.UserManager.instance().prefs

    fun getToken(): String? = storage.UserManager.instance().token()
    fun getAvatar(): String? = prefs.getString("user_photo", null)
    fun getUserType(): Int = prefs.getInt("user_role", 0)
    fun isRestricted(): Boolean = prefs.getBoolean("user_restricted", false)
    fun getNation(): String? = prefs.getString("user_nation", null)
    fun getUserId(): String? = prefs.getString("user_id", null)

    companion object {
        private val INSTANCE by lazy { UserManager() }

        @JvmStatic
        fun getInstance(): UserManager = INSTANCE
    }
}
