// Stand-in for the Facebook SDK's InstrumentData (not served; called through invented member names):
// one ANR report, kept as a JSON file in ReportUploader's directory.
package com.facebook.internal.instrument

import android.os.Build
import java.io.File
import org.json.JSONObject
import reporting.ReportUploader

class InstrumentData {
    /** The report's file name. */
    @JvmField val a: String?
    @JvmField val timestamp: Long
    private val cause: String?
    private val stack: String?

    constructor(cause: String?, stack: String) {
        timestamp = System.currentTimeMillis()
        this.cause = cause
        this.stack = stack
        a = "anr_log_$timestamp.json"
    }

    constructor(file: File) {
        a = file.name
        val json = try {
            JSONObject(file.readText())
        } catch (e: Exception) {
            null
        }
        timestamp = json?.optLong("timestamp") ?: 0L
        cause = json?.optString("reason", null)
        stack = json?.optString("callstack", null)
    }

    /** Valid when it has a stack and a time. */
    fun a(): Boolean = stack != null && timestamp > 0

    /** Saves a valid report. */
    fun b() {
        if (!a()) return
        val dir = ReportUploader.reportFile() ?: return
        File(dir, a!!).writeText(toString())
    }

    override fun toString(): String = JSONObject()
        .put("type", "anr")
        .put("reason", cause)
        .put("callstack", stack)
        .put("timestamp", timestamp)
        .put("device_os_version", Build.VERSION.RELEASE)
        .put("device_model", Build.MODEL)
        .toString()
}
