package sdk

import android.content.Context
import app.app.context.AppContext

object AppContextProvider {
    fun getContext(): Context = AppContext.getContext()

    fun getAppContext(): Context = AppContext.getContext().applicationContext

    /** Names of the SDK logging behaviors switched on. */
    val loggingBehaviors: MutableSet<String> = HashSet()
}
