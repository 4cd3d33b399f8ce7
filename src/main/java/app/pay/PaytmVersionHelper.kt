/*
 * Looks up the versionName of the installed Paytm package, returning null when the package is not
 * found.
 */
package app.pay

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

object PaytmVersionHelper {
    private const val PAYTM_PACKAGE = "net.one97.paytm"

    @JvmStatic
    fun getPaytmVersion(context: Context): String? {
        // Any failure while listing packages is printed and ignored, so the lookup below still
        // runs.
        try {
            // Installed package names are collected but not used further.
            val list: List<PackageInfo> = context.packageManager.getInstalledPackages(
                PackageManager.GET_ACTIVITIES or PackageManager.GET_SERVICES
            )
            val packageNames = mutableListOf<String>()
            for (info in list) {
                packageNames.add(info.packageName)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        val pm = context.packageManager
        try {
            // versionName itself may be null. Only NameNotFoundException is caught here, so any
            // other exception propagates to the caller.
            return pm.getPackageInfo(PAYTM_PACKAGE, PackageManager.GET_ACTIVITIES).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // Not installed
            e.printStackTrace()
            return null
        }
    }
}
