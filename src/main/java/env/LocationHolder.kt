package env

import java.util.Locale

/** Where the device is, as the country code of its locale. */
object LocationHolder {
    @JvmStatic
    fun get(): LocationHolder = this

    fun location(): String = Locale.getDefault().country
}
