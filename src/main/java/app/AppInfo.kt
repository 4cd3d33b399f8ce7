package app

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.cb.mineui.R

object AppInfo {
    /** Dark status-bar icons when the status-bar colour is light. */
    fun useDarkStatusBarFont(): Boolean {
        val color = ContextCompat.getColor(env.AppContextHolder.get(), R.color.colorPrimaryDark)
        return ColorUtils.calculateLuminance(color) > 0.5
    }

    /** The build's channel: manifest meta-data "CHANNEL", null when unset. */
    fun getChannelName(): String? {
        val context = env.AppContextHolder.get()
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("CHANNEL")
    }
}
