package reporting

import app.app.context.AppContext
import common.AppConfig
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

/** Keeps the saved reports on disk and sends them to the API server. */
object ReportUploader {
    class Response(val error: Throwable?, val json: JSONObject?)

    private val client by lazy { OkHttpClient() }

    private val platformPrefixes = listOf(
        "java.", "javax.", "jdk.", "sun.", "kotlin.", "android.", "androidx.", "com.android.", "dalvik.", "libcore."
    )

    /** Only a stack that runs through the app's own code is worth a report. */
    @JvmStatic
    fun shouldReport(thread: Thread): Boolean =
        thread.stackTrace.any { frame -> platformPrefixes.none { frame.className.startsWith(it) } }

    @JvmStatic
    fun reportFile(): File? {
        val dir = File(AppContext.getContext().filesDir, "instrument")
        return if (dir.isDirectory || dir.mkdirs()) dir else null
    }

    /** Posts [array] as form field [key]; [callback] gets the answer's JSON or the error, on OkHttp's thread. */
    @JvmStatic
    fun upload(key: String, array: JSONArray, callback: (Response) -> Unit) {
        val body = FormBody.Builder()
            .add("app_id", AppConfig.appId.toString())
            .add("app_key", AppConfig.appKey)
            .add(key, array.toString())
            .build()
        val request = Request.Builder().url("${AppConfig.apiBaseUrl}/v1/instruments").post(body).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = callback(Response(e, null))

            override fun onResponse(call: Call, response: okhttp3.Response) {
                val result = response.use {
                    try {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                        Response(null, JSONObject(it.body!!.string()))
                    } catch (e: Exception) {
                        Response(e, null)
                    }
                }
                callback(result)
            }
        })
    }

    @JvmStatic
    fun delete(name: String?) {
        if (name == null) return
        val dir = reportFile() ?: return
        File(dir, name).delete()
    }
}
