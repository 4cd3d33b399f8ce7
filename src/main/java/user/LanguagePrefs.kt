package user

import java.util.Locale

/** Language codes: the favourite one is read through storage.LanguagePrefs, the UI one is the device's. */
class LanguagePrefs private constructor() {
    fun getFavLanguageCode(): String = storage.LanguagePrefs.getLanguage()

    fun getLanguageCode(): String? = Locale.getDefault().language

    companion object {
        @JvmStatic
        val instance by lazy { LanguagePrefs() }
    }
}
