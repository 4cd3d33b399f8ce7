/*
 * Checks that PaytmVersionHelper.getPaytmVersion returns null while the looked-up package is
 * absent. Once Robolectric's package manager shadow has that package installed, it returns the
 * package's versionName.
 */
package app.pay

import android.content.pm.PackageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaytmVersionHelperTest {
    @Test
    fun installedVersionOrNull() {
        val ctx = RuntimeEnvironment.getApplication()
        // This must run before the install, because the shadow package manager starts without the
        // package.
        assertNull(PaytmVersionHelper.getPaytmVersion(ctx))
        shadowOf(ctx.packageManager).installPackage(PackageInfo().apply { packageName = "net.one97.paytm"; versionName = "10.2.1" })
        assertEquals("10.2.1", PaytmVersionHelper.getPaytmVersion(ctx))
    }
}
