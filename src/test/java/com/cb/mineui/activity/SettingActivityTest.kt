/*
 * Exercises SettingActivity under Robolectric: which rows show for a stored user, where each row's
 * click leads, the top-up switch, the language pickers, sharing, account cancel and logout. open()
 * writes role, login type and restriction flag into the user prefs before building the activity,
 * so any other prefs a test needs must be set before it. tap() clicks a view and returns the next
 * activity started on the application, or null if none was started. Tests needing a real session
 * go through signIn(), which starts an ApiServer on first use and runs SplashActivity until it
 * starts its next screen. tearDown stops that server and restores the app.id property and the
 * default locale.
 */
package com.cb.mineui.activity

import ads.AdConfig
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.webkit.WebView
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cb.http.model.UserModel
import com.cb.loginui.LoginsActivity
import com.cb.main.SplashActivity
import com.cb.mineui.R
import com.cb.web.WebActivity
import com.library.common.user.StatusManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import server.ApiServer
import java.net.URL
import java.util.Locale
import testing.await

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val user get() = storage.UserManager.instance().prefs

    private fun open(role: Int = 0, loginType: Int = 0, restricted: Boolean = false): SettingActivity {
        user.putInt("user_role", role)
        user.putInt("login_type", loginType)
        user.putBoolean("user_restricted", restricted)
        return Robolectric.buildActivity(SettingActivity::class.java).setup().get()
    }

    private fun SettingActivity.tap(id: Int): Intent {
        findViewById<View>(id).performClick()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /**
     * True if any log line under the tag starts with the event name; analytics events are checked
     * through the log this way.
     */
    private fun logged(tag: String, event: String) = ShadowLog.getLogsForTag(tag).any { it.msg.startsWith(event) }

    // ARouter keeps the Application of the first test in this JVM; point it at this test's.
    @Before
    fun setUp() = ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication())

    @After
    fun tearDown() {
        System.clearProperty("app.id")
        Locale.setDefault(Locale.US)
        // srv stays null in tests that never sign in, hence the safe call.
        srv?.stop()
    }

    private var srv: ApiServer? = null

    /** Signs in through the start against the stub server, as a new user. */
    private fun signIn(): String {
        // A second signIn() in the same test reuses the server, so both users of the two-device
        // test live on one stub.
        srv = srv ?: ApiServer.start(0)
        System.setProperty("api.base.url", srv!!.baseUrl())
        AdConfig.splashAdEnabled = false
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The token is read once the splash has moved on; the !! fails the test if none was
        // stored.
        await { shadowOf(splash).nextStartedActivity }
        return storage.UserManager.instance().token()!!
    }

    @Test
    fun favLanguagePickedInSettingsShowsAfterResumeAndOnServer() {
        signIn()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup()
        // The intent launched by the fav-language row is replayed into a real FavLanguageActivity,
        // so the picker runs exactly as the row started it.
        val picker = Robolectric.buildActivity(FavLanguageActivity::class.java, settings.get().tap(R.id.rl_fav_language)).setup().get()
        // The picker's content root is itself the ListView.
        val list = picker.window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        // Waits until more than one entry has loaded, so item 1 exists.
        await { list.adapter?.takeIf { it.count > 1 } }
        assertEquals("Español", list.adapter.getItem(1))
        list.performItemClick(null, 1, 0)
        // After "Español" is picked and the picker finishes, pause/resume makes settings show the
        // lowercase "español", and the stub's favourite-language endpoint must report "es".
        await { picker.isFinishing.takeIf { it } }
        settings.pause().resume()
        assertEquals("español", settings.get().findViewById<TextView>(R.id.fav_language_tv).text.toString())
        assertEquals("es", UserModel().api().getFavLanguages().blockingFirst().data!!.getSelectLanguage())
    }

    @Test
    fun usersOnTwoDevicesShareTheirOwnLinksAndReferNationAndChannel() {
        // links collects each user's share text with the shared base URL removed, leaving only the
        // part that is specific to that user.
        val links = listOf(Locale.US, Locale.GERMANY).map { locale ->
            // Another device: its own device uid, no token, its own location.
            RuntimeEnvironment.getApplication().getSharedPreferences("app_device", 0).edit().clear().commit()
            user.putString("user_token", "")
            Locale.setDefault(locale)
            signIn()
            val a = open()
            // The options URL must end with the locale's country, then the signed-in user id, then
            // the campaign.
            assertTrue(a.tap(R.id.rl_options).getStringExtra("webUrl")!!
                .endsWith("&utm_content=${locale.country}&utm_medium=${user.getString("user_id", null)}&utm_campaign=google_play"))
            a.tap(R.id.rl_share).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
                .removePrefix(config.WebBaseUrls.shareBaseUrl)
        }
        // Both remainders must be non-empty and different, so each user shares their own link.
        assertTrue(links.none { it.isEmpty() })
        assertNotEquals(links[0], links[1])
    }

    @Test
    fun accountCancelEndsAtLoginAndServerRefusesOldToken() {
        val old = signIn()
        val a = open(loginType = 5)
        a.findViewById<View>(R.id.rl_account_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is found by its fragment tag only after the idle() above has let the fragment
        // transaction commit.
        val dialog = (a.supportFragmentManager.findFragmentByTag("AccountCancelDialog") as DialogFragment).dialog as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming must end at LoginsActivity; the old token is then sent straight to the stub,
        // which must answer with code 401.
        assertEquals(LoginsActivity::class.java.name, await { shadowOf(a).nextStartedActivity }.component?.className)
        val conn = URL(srv!!.baseUrl() + "v1/user/token").openConnection().apply { setRequestProperty("token", old) }
        assertTrue(conn.getInputStream().reader().readText().contains("\"code\":401"))
    }

    @Test
    fun rowsFollowUserAndFavLanguageShowsInItsOwnLanguage() {
        // The app language is set to German before the activity opens, and the fav-language label
        // must read "Deutsch".
        storage.LanguagePrefs.setLanguage("de")
        val rows = listOf(R.id.rl_rate_app, R.id.rl_account_cancel, R.id.rl_security, R.id.rl_share, R.id.rl_language, R.id.message_top_up)
        val a = open(role = 4, loginType = 5, restricted = true)
        // 8 is View.GONE and 0 is View.VISIBLE. This user and the default user below get exactly
        // opposite rows, and opening the page logs its "setting_page" event.
        assertEquals(listOf(8, 0, 8, 8, 8, 8), rows.map { a.findViewById<View>(it).visibility })
        assertEquals("Deutsch", a.findViewById<TextView>(R.id.fav_language_tv).text.toString())
        assertTrue(logged("ThinkingAnalytics", "setting_page"))
        // open() rewrites all three prefs, so this second activity sees role 0, login type 0 and
        // no restriction.
        val b = open()
        assertEquals(listOf(0, 8, 0, 0, 0, 0), rows.map { b.findViewById<View>(it).visibility })
    }

    @Test
    fun topUpSwitchAndIconStoreTheSettingInStep() {
        // The flag starts false, so the switch, the icon and the status text must all read closed.
        val status = StatusManager.getInstance().prefs
        status.putBoolean("message_top_up", false)
        val a = open()
        val sw = a.findViewById<Switch>(R.id.top_switch)
        val icon = a.findViewById<View>(R.id.iv_top_switch)
        val text = a.findViewById<TextView>(R.id.switch_status_tv)
        // The stored flag is read with default true, so a missing key fails the first check; the
        // three views are read with it to prove they move together.
        fun state() = listOf(status.getBoolean("message_top_up", true), sw.isChecked, icon.isSelected, text.text.toString())
        assertEquals(listOf(false, false, false, "Close"), state())
        icon.performClick()
        assertEquals(listOf(true, true, true, "Open"), state())
        // The switch is marked pressed before its click, as a real touch would leave it.
        sw.isPressed = true
        sw.performClick()
        assertEquals(listOf(false, false, false, "Close"), state())
    }

    @Test
    fun rowsReachTheirTargets() {
        // Fixed prefs make every target predictable: the options link carries nation DE and id 42,
        // and the share text is the share base URL plus the stored link.
        System.setProperty("app.id", "7")
        user.putString("user_share_link", "inv42")
        user.putString("user_nation", "DE")
        user.putString("user_id", "42")
        user.putString("user_token", "tok")
        val a = open(loginType = 5)

        val privacy = a.tap(R.id.rl_privacy_policy)
        // The privacy intent is run in a real WebActivity to check the page it actually loads; the
        // other web rows are checked only by their webUrl extra.
        val web = Robolectric.buildActivity(WebActivity::class.java, privacy).setup().get().findViewById<WebView>(R.id.web_view)
        assertEquals("https://privacy.delta.example/delta/privacy.html", shadowOf(web).lastLoadedUrl)
        assertEquals("https://privacy.delta.example/delta/terms.html", a.tap(R.id.rl_terms_service).getStringExtra("webUrl"))
        assertEquals(config.WebBaseUrls.h5BaseUrl + "/new_h5/#/safe_center", a.tap(R.id.rl_security).getStringExtra("webUrl"))
        assertEquals("https://s.showcrm.com/YOUR_FORM_ID?utm_source=en&utm_content=DE&utm_medium=42&utm_campaign=google_play",
            a.tap(R.id.rl_options).getStringExtra("webUrl"))

        // The shared text sits on the intent carried in EXTRA_INTENT of the started intent, not on
        // the started intent itself.
        val share = a.tap(R.id.rl_share).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(config.WebBaseUrls.shareBaseUrl + "inv42", share.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(logged("FirebaseAnalytics", "click_share_app"))

        assertEquals(LanguageActivity::class.java.name, a.tap(R.id.rl_language).component?.className)
        assertEquals(AboutActivity::class.java.name, a.tap(R.id.rl_about).component?.className)
        assertEquals(BlackListActivity::class.java.name, a.tap(R.id.rl_blacklist).component?.className)
        val fav = a.tap(R.id.rl_fav_language)
        assertEquals(FavLanguageActivity::class.java.name to 2, fav.component?.className to fav.getIntExtra("type", 0))

        // Both rows open dialog fragments; idle() lets the transactions commit before they are
        // looked up by tag.
        for (id in listOf(R.id.rl_rate_app, R.id.rl_account_cancel)) a.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        for (tag in listOf("RateAppDialog", "AccountCancelDialog")) assertNotNull(a.supportFragmentManager.findFragmentByTag(tag))

        // Logout must start LoginsActivity and leave the token as an empty string, not remove the
        // key, since the null default would show otherwise.
        assertEquals(LoginsActivity::class.java.name, a.tap(R.id.logout).component?.className)
        assertEquals("", user.getString("user_token", null))
    }
}
