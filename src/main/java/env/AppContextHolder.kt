package env

import android.content.Context
import app.app.context.AppContext

/** The application Context the stores use. */
object AppContextHolder {
    @JvmStatic
    fun get(): Context = AppContext.getContext()
}
