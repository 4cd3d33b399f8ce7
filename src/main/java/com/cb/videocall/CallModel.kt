/*
 * Sends form POSTs for creating, checking and ending calls through OkHttp, with the user's token
 * in a header. Each reply body is parsed by Gson into a BaseResponse over a string-keyed map. The
 * caller's callback receives that result on the main looper, and a body that cannot be parsed
 * arrives as null just like a network failure.
 */
package com.cb.videocall

import android.os.Handler
import android.os.Looper
import callbacks.CallObserver
import com.cb.http.BaseResponse
import com.cb.http.HttpClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import user.UserManager
import java.io.IOException

/**
 * Every endpoint's data is an untyped map, so callers read fields by key and convert them
 * themselves.
 */
typealias CallResponse = BaseResponse<Map<String, Any?>>

/**
 * The call endpoints of the app server; replies come back on the main thread (null on a failed request).
 */
class CallModel {
    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())

    fun createCall(anchorId: String, source: String, onResult: (CallResponse?) -> Unit) =
        post("v1/call/create", mapOf("anchor_id" to anchorId, "source" to source), onResult)

    fun getJoinCallStatus(channelName: String?, observer: CallObserver) =
        post("v1/call/join_status", mapOf("channel_name" to channelName)) { observer.onResult(it) }

    fun endCall(callId: String?, reason: String) =
        post("v1/call/end", mapOf("call_id" to callId, "reason" to reason)) {}

    private fun post(path: String, params: Map<String, String?>, onResult: (CallResponse?) -> Unit) {
        val body = FormBody.Builder()
        // Null parameters are left out of the form rather than sent empty; endCall(null, reason)
        // sends only the reason.
        for ((k, v) in params) if (v != null) body.add(k, v)
        val request = Request.Builder()
            .url(HttpClient.baseUrl() + path)
            .header("token", UserManager.getInstance().getToken() ?: "")
            .post(body.build())
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // OkHttp calls back on its own thread, so the result is posted to the main handler
                // before the callback runs.
                main.post { onResult(null) }
            }

            override fun onResponse(call: Call, response: Response) {
                val text = response.body?.string()
                val result: CallResponse? = try {
                    // A null body, non-JSON text or JSON that does not bind ends up as null
                    // through the catch or Gson itself.
                    Gson().fromJson(text, object : TypeToken<CallResponse>() {}.type)
                } catch (e: Exception) {
                    null
                }
                main.post { onResult(result) }
            }
        })
    }
}
