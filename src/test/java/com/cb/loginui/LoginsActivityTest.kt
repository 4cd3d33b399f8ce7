/*
 * Follows the login screen through real navigation. Logging out in SettingActivity opens
 * LoginsActivity with an empty token. A visitor login then reaches MainActivity and stores a token
 * and uid. After the stored device uid is blanked, a second visitor login is refused with a toast,
 * and the screen stays open.
 */
package com.cb.loginui

import android.os.Looper
import android.view.View
import com.cb.main.MainActivity
import com.cb.main.R
import com.cb.mineui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ApiServer
import storage.UserManager
import testing.awaitTrue

@RunWith(RobolectricTestRunner::class)
class LoginsActivityTest {
    @Test
    fun visitorLoginAfterLogoutReachesMainAndRefusalStays() {
        val srv = ApiServer.start(0)
        System.setProperty("api.base.url", srv.baseUrl())
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.logout).performClick()
        // The login screen is built from the intent that logout actually started, not from a new
        // one.
        val login = Robolectric.buildActivity(LoginsActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        assertEquals("", UserManager.instance().token())
        login.findViewById<View>(R.id.visitor_login).performClick()
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity below still
        // receives it.
        awaitTrue { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertFalse(UserManager.instance().token().isNullOrEmpty() || UserManager.instance().uid.isEmpty())

        // commit() writes the blank device uid at once, before the second login screen is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_device", 0).edit().putString("uid", "").commit()
        val again = Robolectric.buildActivity(LoginsActivity::class.java).setup().get()
        again.findViewById<View>(R.id.visitor_login).performClick()
        // The refusal reaches the user only as a toast, which arrives after the request.
        awaitTrue { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("uid required", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(again).nextStartedActivity)
        assertFalse(again.isFinishing)
        srv.stop()
    }
}
