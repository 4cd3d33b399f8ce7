package env

import android.content.Context
import app.app.context.AppContext

/** The application Context the stores use: set by the launcher, else the app-wide one. */
object AppContextHolder {
    private var app: Context? = null

    @JvmStatic
    fun init(context: Context) {
        app = context.applicationContext
    }

    @JvmStatic
    fun get(): Context = app ?: AppContext.getContext()
}
