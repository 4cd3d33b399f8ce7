package anr

import android.app.ActivityManager
import android.app.ActivityManager.ProcessErrorStateInfo
import android.os.Looper
import android.os.Process
import java.io.File
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager
import reporting.AnrFileFilter
import reporting.ReportUploader
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnrReportTest.ErrorStates::class])
class AnrReportTest {
    @Implements(ActivityManager::class)
    class ErrorStates : ShadowActivityManager() {
        @Implementation
        protected fun getProcessesInErrorState(): List<ProcessErrorStateInfo>? = states
    }

    companion object {
        var states: List<ProcessErrorStateInfo>? = null
    }

    private fun state(condition: Int, uid: Int, msg: String) =
        ProcessErrorStateInfo().apply { this.condition = condition; this.uid = uid; shortMsg = msg }

    private fun saved() = ReportUploader.reportFile()!!.listFiles(AnrFileFilter.filter)!!.map { JSONObject(it.readText()) }

    @Test
    fun recordsOwnAnrOncePerDistinctStack() {
        val me = Process.myUid()
        states = listOf(state(ProcessErrorStateInfo.CRASHED, me, "crash"), state(ProcessErrorStateInfo.NOT_RESPONDING, me + 1, "other"))
        AnrDetector.checkTask.run()
        assertEquals(0, saved().size)
        states = states!! + state(ProcessErrorStateInfo.NOT_RESPONDING, me, "anr")
        val clock = shadowOf(Looper.getMainLooper())
        repeat(2) { AnrDetector.checkTask.run(); clock.idleFor(Duration.ofSeconds(1)) }
        val first = saved().single()
        assertEquals("anr", first.getString("reason"))
        val frames = JSONArray(first.getString("callstack"))
        assertTrue((0 until frames.length()).any { frames.getString(it).startsWith("anr.AnrReportTest.recordsOwnAnr") })
        AnrDetector.checkTask.run()
        assertEquals(2, saved().size)
    }

    @Suppress("UNCHECKED_CAST")
    private fun received(srv: ApiServer) =
        ApiServer::class.java.getDeclaredField("instrumentReports").apply { isAccessible = true }.get(srv) as List<String>

    @Test
    fun sendsFiveNewestValidReportsAndDeletesThemOnlyOnSuccess() {
        val dir = ReportUploader.reportFile()!!
        fun report(t: Long, stack: String?) =
            File(dir, "anr_log_$t.json").apply { writeText(JSONObject().put("timestamp", t).put("callstack", stack).toString()) }
        val valid = (1L..6L).map { report(it * 1000, "[\"f$it\"]") }
        val invalid = report(9000, null)
        val dead = ApiServer.start(0).apply { stop() }
        System.setProperty("api.base.url", dead.baseUrl())
        ReportSender.sendReports()
        Thread.sleep(1000)
        assertTrue(valid.all { it.exists() })
        val srv = ApiServer.start(0)
        System.setProperty("api.base.url", srv.baseUrl())
        try {
            ReportSender.sendReports()
            for (i in 0 until 500) if (valid.drop(1).any { it.exists() }) Thread.sleep(20)
            assertEquals(listOf(6000L, 5000L, 4000L, 3000L, 2000L), received(srv).map { JSONObject(it).getLong("timestamp") })
            assertTrue(valid.drop(1).none { it.exists() } && invalid.exists())
            safeguard.ErrorReporter.report(ReportSender::class.java, Exception("off"))
            val later = report(10000, "[\"g\"]")
            ReportSender.sendReports()
            Thread.sleep(1000)
            assertTrue(later.exists() && received(srv).size == 5)
        } finally {
            srv.stop()
            System.clearProperty("api.base.url")
        }
    }
}
