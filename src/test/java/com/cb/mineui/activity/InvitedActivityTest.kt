/*
 * Checks that InvitedActivity shows its empty view until anchors join, then lists for each tab the
 * nicknames the stub server returns. The test starts an ApiServer, points api.base.url at it and
 * runs RxJava io work on the calling thread. The local call() helper posts with a token and
 * returns the response's data object. The owner signs in, opens a union and stores the token
 * before the activity is built, so the first load sees an empty union. The finally block undoes
 * the scheduler hook and stops the server even when an assertion fails.
 */
package com.cb.mineui.activity

import android.os.Looper
import android.view.View
import android.widget.ListView
import com.cb.mineui.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import storage.UserManager

@RunWith(RobolectricTestRunner::class)
class InvitedActivityTest {
    @Test
    fun eachTabListsItsInvitedAnchors() {
        val srv = ApiServer.start(0)
        System.setProperty("api.base.url", srv.baseUrl())
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        fun call(path: String, token: String = ""): JsonObject = JsonParser.parseString(OkHttpClient().newCall(
            Request.Builder().url(srv.baseUrl() + path).header("token", token).post(ByteArray(0).toRequestBody()).build()
        ).execute().body!!.string()).asJsonObject["data"].asJsonObject
        try {
            val me = call("v1/user/login?uid=me")
            call("v1/union/open", me["token"].asString)
            UserManager.instance().prefs.putString("user_token", me["token"].asString)
            val a = Robolectric.buildActivity(InvitedActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.VISIBLE, a.findViewById<View>(R.id.empty).visibility)
            // Users a and b join with type 1 and c with type 2; the nicknames keep that order for
            // the tab checks.
            val names = listOf("a" to 1, "b" to 1, "c" to 2).map { (uid, type) ->
                val u = call("v1/user/login?uid=$uid")
                call("v1/union/join?union_id=${me["user"].asJsonObject["id"]}&type=$type", u["token"].asString)
                u["user"].asJsonObject["nickname"].asString
            }
            val list = a.findViewById<ListView>(R.id.list)
            // Tab 1 must list the first two nicknames and tab 2 all three. The navigator child at
            // index tab is clicked, and idle() drains its load before the adapter is read.
            for ((tab, shown) in listOf(1 to names.take(2), 2 to names)) {
                (a.binding.magicIndicator.getChildAt(0) as CommonNavigator).getChildAt(tab).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(shown, (0 until list.adapter.count).map { list.adapter.getItem(it) })
                assertEquals(View.GONE, a.findViewById<View>(R.id.empty).visibility)
            }
        } finally {
            RxJavaPlugins.reset()
            srv.stop()
        }
    }
}
