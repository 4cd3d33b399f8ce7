/*
 * Simulates a main thread left blocked while the process is listed as not responding, then checks
 * that the next process start sends a report with the blocked reason and callstack to a local
 * ApiServer.
 */
package anr

import android.app.ActivityManager
import android.app.ActivityManager.ProcessErrorStateInfo
import android.os.Process
import app.app.context.AppContext
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnrStartTest.ErrorStates::class])
class AnrStartTest {
    /** What the system lists once the main thread has stayed blocked past its ANR threshold. */
    @Implements(ActivityManager::class)
    class ErrorStates : ShadowActivityManager() {
        /**
         * Returns whatever the test last put in states, so the process error list can be switched
         * on and off.
         */
        @Implementation
        protected fun getProcessesInErrorState(): List<ProcessErrorStateInfo>? = states
    }

    companion object {
        /**
         * Volatile so a value written by the test thread is seen by any other thread calling the
         * shadow.
         */
        @Volatile
        var states: List<ProcessErrorStateInfo>? = null
    }

    @Test
    fun blockedMainThreadIsReportedOnNextStart() {
        val srv = ApiServer.start(0)
        System.setProperty("api.base.url", srv.baseUrl())
        try {
            states = listOf(ProcessErrorStateInfo().apply {
                condition = ProcessErrorStateInfo.NOT_RESPONDING; uid = Process.myUid(); shortMsg = "blocked"
            })
            // Sleeping blocks the test thread while the NOT_RESPONDING entry is listed, which is
            // why the callstack asserted below must contain this test method.
            Thread.sleep(1500)
            states = null
            // the next process start
            ReportSender.sent.set(false)
            (RuntimeEnvironment.getApplication() as AppContext).onCreate()
            // The received reports sit in a private field, read by reflection.
            @Suppress("UNCHECKED_CAST")
            val got = ApiServer::class.java.getDeclaredField("instrumentReports").apply { isAccessible = true }.get(srv) as List<String>
            // Waits up to 100 times 50 ms, five seconds, for the report to arrive.
            for (i in 0 until 100) if (got.isEmpty()) Thread.sleep(50)
            val report = JSONObject(got.first())
            assertEquals("blocked", report.getString("reason"))
            assertTrue(report.getString("callstack").contains("AnrStartTest.blockedMainThread"))
        } finally {
            srv.stop()
            System.clearProperty("api.base.url")
        }
    }
}
