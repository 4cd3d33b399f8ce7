package com.cb.advert

import android.os.Looper
import com.cb.http.model.UserModel
import com.net.httpworker.entity.UserData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import request.BaseResultCallback
import server.ApiServer
import storage.UserManager

@RunWith(RobolectricTestRunner::class)
class AdPresenterTest {
    private lateinit var srv: ApiServer

    @Before
    fun up() {
        srv = ApiServer.start(0)
        System.setProperty("api.base.url", srv.baseUrl())
    }

    @After
    fun down() = srv.stop()

    private fun <T> await(get: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun lookAdReportsThenRefreshesTheConfig() {
        UserModel().login(3, "ad-user", "en", "", object : BaseResultCallback<UserData>(null) {
            override fun onSuccess(data: com.cb.http.BaseResponse<UserData>?) =
                UserManager.instance().prefs.putString("user_token", data!!.data.token)
            override fun onError(t: Throwable?) = throw AssertionError(t)
        })
        await { UserManager.instance().token() }
        val p = AdPresenter()
        val cfg = p.mViewConfigData
        p.getAdViewConfig("reward")
        assertEquals(5, await { cfg.value }.remain)
        for (left in 4 downTo 0) {
            p.lookAd("reward")
            await { cfg.value?.takeIf { it.remain == left } }
        }
        p.getAdViewConfig("video")
        assertEquals(5, await { cfg.value?.takeIf { it.type == "video" } }.remain)
        p.lookAd("reward")
        val after = await { cfg.value?.takeIf { it.type == "reward" } }
        assertEquals(0, after.remain)
        assertEquals(5, after.watched)
    }
}
