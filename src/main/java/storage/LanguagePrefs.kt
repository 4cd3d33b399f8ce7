package storage

/** The favourite language code, kept in the user store. */
object LanguagePrefs {
    @JvmStatic
    fun setLanguage(code: String?) = UserManager.instance().prefs.putString("fav_language", code)

    @JvmStatic
    fun getLanguage(): String = UserManager.instance().prefs.getString("fav_language", "") ?: ""
}
