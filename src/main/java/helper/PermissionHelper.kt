/*
 * Wraps a fragment so that permission requests go through Fragment.requestPermissions. The results
 * arrive in that fragment's onRequestPermissionsResult with the same request code.
 */
package helper

import android.content.Context
import androidx.fragment.app.Fragment

/** Asks for runtime permissions on behalf of a fragment. */
class PermissionHelper private constructor(private val host: Fragment) {
    /**
     * Throws if the fragment is not attached.
     */
    fun getContext(): Context = host.requireContext()

    @Suppress("DEPRECATION")
    fun requestPermissions(perms: Array<String>, requestCode: Int) {
        host.requestPermissions(perms, requestCode)
    }

    companion object {
        @JvmStatic
        fun newInstance(host: Fragment) = PermissionHelper(host)
    }
}
