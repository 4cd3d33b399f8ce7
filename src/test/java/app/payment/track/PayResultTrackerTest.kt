package app.payment.track

import com.cb.http.BaseResponse
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.net.httpworker.entity.PayResult
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class PayResultTrackerTest {
    private lateinit var srv: ApiServer

    @Before
    fun up() {
        srv = ApiServer.start(0)
    }

    @After
    fun down() = srv.stop()

    private fun call(path: String, token: String = "") = OkHttpClient().newCall(Request.Builder().url(srv.baseUrl() + path)
        .header("token", token).post(ByteArray(0).toRequestBody()).build()).execute().body!!.string()

    private fun result(json: String): BaseResponse<PayResult> = Gson().fromJson(json, object : TypeToken<BaseResponse<PayResult>>() {}.type)

    private fun orders() = ShadowLog.getLogsForTag("ThinkingAnalytics").map { it.msg }.filter { it.startsWith("pay_order") }

    @Test
    fun reportsOnlyAnOrderWithItsProduct() {
        val token = JsonParser.parseString(call("v1/user/login?uid=payer")).asJsonObject["data"].asJsonObject["token"].asString
        val ok = result(call("v1/payment/order?product_id=2&pay_type=1", token))
        PayResultTracker(1, "vip").onSuccess(ok)
        PayResultTracker(1, null).onSuccess(result(call("v1/payment/order?product_id=99", token)))
        PayResultTracker(1, null).onSuccess(result("""{"code":0,"data":{"order":{"id":1,"payment":"P1"}}}"""))
        PayResultTracker(1, null).onSuccess(null)
        val sent = orders()
        assertEquals(1, sent.size)
        val order = ok.data.order!!.payment!!
        assertTrue(sent[0], listOf("\"order_id\":\"$order\"", "\"goods_class\":\"vip\"", "VIP 1 month", "\"id\":\"2\"").all { it in sent[0] })
    }
}
