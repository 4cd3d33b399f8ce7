/*
 * Drives the presenter of InvitedActivity against a local ApiServer stub over real HTTP and checks
 * that each of its observable values follows the server's answers. The @Before hook starts the
 * stub on a free port and publishes its URL through the api.base.url system property. It also
 * routes RxJava's io scheduler onto the calling thread, so requests finish inside each presenter
 * call and only main-looper posts remain for idle() to drain. The test signs users in through
 * call(), stores the token where UserManager reads it, builds the activity, and idles after every
 * presenter call before reading values. The last part first points the URL at a closed port and
 * then sends an expired token, checking which values are kept and which are cleared.
 */
package com.cb.mine

import android.os.Looper
import com.cb.mineui.activity.InvitedActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import storage.UserManager

@RunWith(RobolectricTestRunner::class)
class InvitePresenterTest {
    private lateinit var srv: ApiServer

    @Before
    fun up() {
        srv = ApiServer.start(0)
        System.setProperty("api.base.url", srv.baseUrl())
        // Trampoline runs io work on the calling thread, so each presenter request has its
        // response before the call returns; otherwise idle() could run before anything was posted.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun down() {
        // Restores RxJava's default schedulers so the trampoline hook does not leak into other
        // tests in the same JVM.
        RxJavaPlugins.reset()
        srv.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Posts an empty body with the token header (an empty string when not signed in) and parses
     * the whole response as JSON; the !! fails the test if no body comes back.
     */
    private fun call(path: String, token: String = ""): JsonObject {
        val req = Request.Builder().url(srv.baseUrl() + path).header("token", token).post(ByteArray(0).toRequestBody()).build()
        return JsonParser.parseString(OkHttpClient().newCall(req).execute().body!!.string()).asJsonObject
    }

    /**
     * Returns the login response's data object, from which the test reads the token and the user.
     */
    private fun signIn(uid: String) = call("v1/user/login?uid=$uid")["data"].asJsonObject

    @Test
    fun unionScreenFollowsTheServer() {
        val me = signIn("me")
        UserManager.instance().prefs.putString("user_token", me["token"].asString)
        val c = Robolectric.buildActivity(InvitedActivity::class.java).setup()
        idle()
        val a = c.get()
        val p = a.presenter!!
        // The presenter starts as a non-manager, and openUnions only sets openOption;
        // isUnionManager turns true only after a pause/resume cycle fetches it again.
        assertEquals(false, p.isUnionManager.value)
        p.openUnions(); idle()
        assertEquals(true, p.openOption.value)
        c.pause().resume(); idle()
        assertEquals(true, p.isUnionManager.value)

        // Two joins use type 1 and one uses type 2, each sent with the joining user's own token;
        // the query below expects exactly one anchor back.
        val myId = me["user"].asJsonObject["id"].asLong
        listOf("a" to 1, "b" to 1, "c" to 2).forEach { (uid, type) ->
            call("v1/union/join?union_id=$myId&type=$type", signIn(uid)["token"].asString)
        }
        p.getMyAnchorsList(0, 2, 2); idle()
        assertEquals(1, p.anchorsBean.value!!.size)

        // The same item is exchanged three times. The first gives result 1; the last gives 0 with
        // the server's "nothing remains" text, and the list then reports remain 0 for id 2.
        p.doExchange(2); idle()
        assertEquals(1, p.exchangeResult.value)
        p.doExchange(2); idle()
        p.doExchange(2); idle()
        assertEquals(0, p.exchangeResult.value)
        assertEquals("nothing remains", p.exchangeErrorMsg.value)
        p.getExchangeList(); idle()
        assertEquals(0, p.exchangeData.value!!.list!!.first { it.id == 2 }.remain)
        p.getUnionWallet(); idle()
        assertEquals(100, p.unionWalletData.value!!.total)
        assertEquals(2, p.unionWalletData.value!!.count)
        p.getUnionExtractsRecords(2, 1); idle()
        assertEquals(listOf("VIP 7 days"), p.extractsRecords.value!!.map { it.name })

        // all fires every presenter request and a pause/resume, then idles once, so all responses
        // are handled before the checks.
        val all = { p.getMyAnchorsList(0, 1, 20); p.getExchangeList(); p.doExchange(1); p.getUnionWallet()
            p.getUnionExtractsRecords(1, 20); c.pause().resume(); idle() }
        // assertSame checks identity, so a failed request must leave each value as the same
        // object, not re-post an equal copy.
        val before = listOf(p.anchorsBean.value, p.exchangeData.value, p.unionWalletData.value, p.extractsRecords.value,
            p.isUnionManager.value, p.exchangeResult.value, p.exchangeErrorMsg.value)
        // A server started and at once stopped leaves a URL on a closed port, so every request
        // fails at connect.
        System.setProperty("api.base.url", ApiServer.start(0).also { it.stop() }.baseUrl())
        all()
        listOf(p.anchorsBean.value, p.exchangeData.value, p.unionWalletData.value, p.extractsRecords.value,
            p.isUnionManager.value, p.exchangeResult.value, p.exchangeErrorMsg.value).forEachIndexed { i, v -> assertSame(before[i], v) }

        System.setProperty("api.base.url", srv.baseUrl())
        // With a reachable server but an expired token, the anchors and the exchange list become
        // null and the message reads "not signed in", while the wallet, the records and the
        // manager flag keep their old objects.
        UserManager.instance().prefs.putString("user_token", "expired")
        all()
        assertNull(p.anchorsBean.value)
        assertNull(p.exchangeData.value)
        assertEquals("not signed in", p.exchangeErrorMsg.value)
        assertSame(before[2], p.unionWalletData.value)
        assertSame(before[3], p.extractsRecords.value)
        assertEquals(true, p.isUnionManager.value)
        assertEquals(0, p.exchangeResult.value)
    }
}
