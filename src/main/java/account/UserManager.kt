package account

/** Account flags of the signed-in user, read through storage.UserManager's store. */
class UserManager private constructor() {
    private val prefs get() = storage.UserManager.instance().prefs

    /** Role 1 is an anchor. */
    val isMyselfAnchor: Boolean
        get() = prefs.getInt("user_role", 0) == 1

    fun isVip(): Boolean = prefs.getBoolean("user_vip", false)

    companion object {
        private val INSTANCE by lazy { UserManager() }

        @JvmStatic
        fun getInstance(): UserManager = INSTANCE
    }
}
