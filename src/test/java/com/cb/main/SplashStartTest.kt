/*
 * Drives the splash start path against a fresh ApiServer in each test, with the splash ad turned
 * off. show() prints each screen's class and its visible texts. nextScreen waits for the intent a
 * screen starts, then builds and shows that activity. choose taps a language in the picker and
 * hands the picker's result back to the splash screen. The three tests cover a first-start visitor
 * login with a language pick, a stored token with the language taken from the server, and a
 * refused login that leads to LoginsActivity.
 */
package com.cb.main

import ads.AdConfig
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.cb.advert.AdvertFactory
import com.cb.loginui.LoginsActivity
import com.cb.mineui.activity.FavLanguageActivity
import com.net.httpworker.entity.FavLanguage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ApiServer
import storage.LanguagePrefs
import storage.UserManager
import testing.await

/** The start, run against the stub server: `mvn -B test -Dtest=SplashStartTest` prints each screen reached. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    private lateinit var srv: ApiServer
    private val prefs get() = UserManager.instance().prefs

    @Before
    fun up() {
        srv = ApiServer.start(0)
        System.setProperty("api.base.url", srv.baseUrl())
        AdConfig.splashAdEnabled = false
    }

    @After
    fun down() = srv.stop()

    /** Prints the screen and its visible texts. */
    private fun <A : Activity> show(a: A): A {
        // A depth-first walk that stops at any view that is not VISIBLE, skipping its whole
        // subtree, and keeps only non-empty texts.
        val texts = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.window.decorView)
        println("screen: ${a.javaClass.name} $texts")
        return a
    }

    private fun launch() = show(Robolectric.buildActivity(SplashActivity::class.java).setup().get())

    /** Waits for the screen [from] goes to, and starts it. */
    private fun next(from: Activity): Intent = nextScreen(from).second

    @Suppress("UNCHECKED_CAST")
    private fun nextScreen(from: Activity): Pair<Activity, Intent> {
        // await polls until an intent appears, and taking it means a second call waits for the
        // next screen.
        val i = await { shadowOf(from).nextStartedActivity }
        // The activity class is loaded by the name in the intent's component, so any screen can be
        // followed without knowing it in advance.
        return show(Robolectric.buildActivity(Class.forName(i.component!!.className) as Class<Activity>, i).setup().get()) to i
    }

    /** Taps [code] in the picker and hands its answer back to the splash screen. */
    private fun choose(splash: Activity, picker: Activity, pick: Intent, code: String) {
        // The picker's content view is expected to have a ListView as its first child.
        val list = picker.window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        val languages = pick.getParcelableArrayListExtra<FavLanguage.Language>("data")!!
        // The list position is the code's index in the "data" extra; for example, with [en, es] in
        // that extra, "es" is tapped at position 1.
        list.performItemClick(null, languages.indexOfFirst { it.code == code }, 0)
        assertTrue(picker.isFinishing)
        // Hands the picker's result code and intent back to the splash screen, as a real activity
        // result would.
        shadowOf(splash).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    @Test
    fun firstStartLogsInPicksLanguageAndGoesToMain() {
        val splash = launch()
        val heard = ArrayList<Any>()
        // With the splash ad turned off, the callback only hears visibility false and never a
        // dismiss.
        AdvertFactory.showSplashAd(splash, object : SplashActivity.AdCallback {
            override fun onVisibilityChanged(isVisible: Boolean) { heard += isVisible }
            override fun onAdDismiss() { heard += "dismiss" }
        })
        assertEquals(listOf<Any>(false), heard)

        val (picker, pick) = nextScreen(splash)
        assertEquals(FavLanguageActivity::class.java.name, pick.component!!.className)
        assertEquals(1, pick.getIntExtra("type", 0))
        val offered = pick.getParcelableArrayListExtra<FavLanguage.Language>("data")!!.map { it.code }
        assertTrue(offered.containsAll(listOf("en", "es")))
        // The first start logs in a visitor, which leaves a token, a "Visitor…" name, a positive
        // user id, login_type 3 and gender and role 0.
        assertFalse(prefs.getString("user_token", "").isNullOrEmpty())
        assertTrue(prefs.getString("user_name", "")!!.startsWith("Visitor"))
        assertTrue(prefs.getString("user_id", "")!!.toLong() > 0)
        assertEquals(3, prefs.getInt("login_type", -1))
        assertEquals(0, prefs.getInt("user_gender", -1))
        assertEquals(0, prefs.getInt("user_role", -1))

        // An empty language code gives the fav_language_failed toast.
        splash.presenter!!.setFavLanguage("")
        assertEquals(splash.getString(R.string.fav_language_failed), ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        // An unknown code "xx" gives a toast, starts no screen and leaves the language empty.
        shadowOf(splash).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("code", "xx"))
        await { ShadowToast.getTextOfLatestToast() }
        assertNull(shadowOf(splash).nextStartedActivity)
        assertEquals("", LanguagePrefs.getLanguage())

        // Picking "es" goes on to MainActivity and stores "es" as the language.
        choose(splash, picker, pick, "es")
        assertEquals(MainActivity::class.java.name, next(splash).component!!.className)
        assertEquals("es", LanguagePrefs.getLanguage())
    }

    @Test
    fun storedTokenRefreshesAndRoutesByServerLanguage() {
        LanguagePrefs.setLanguage("en")
        // The first launch logs in and stores a token; the launches below start with that stored
        // token.
        assertEquals(MainActivity::class.java.name, next(launch()).component!!.className)
        val old = UserManager.instance().token()!!

        // With an empty local language the server's language ("en") is adopted. Meanwhile the
        // token is replaced, and is_show_discover is set to false because the server has discover
        // closed.
        srv.discoverOpen = false
        LanguagePrefs.setLanguage("")
        assertEquals(MainActivity::class.java.name, next(launch()).component!!.className)
        assertEquals("en", LanguagePrefs.getLanguage())
        await { UserManager.instance().token().takeIf { it != old } }
        await { prefs.getBoolean("is_show_discover", true).takeIf { !it } }
    }

    @Test
    fun refusedLoginGoesToRegister() {
        // A blank device uid makes login fail, so the start goes to LoginsActivity and no token is
        // stored.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_device", 0).edit().putString("uid", "").commit()
        assertEquals(LoginsActivity::class.java.name, next(launch()).component!!.className)
        assertNull(UserManager.instance().token())
    }
}
