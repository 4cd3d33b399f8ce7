/*
 * Checks the system's processes in error state for a not-responding entry carrying this app's uid
 * and, when one is found, captures the main thread's stack as a JSON array string. AnrCheckTask is
 * the Runnable entry point: it gets the ActivityManager through AppContextProvider and passes it
 * to checkErrorState. lastStack is shared between checks, so an unchanged stack is not reported
 * twice. Both paths return early when ErrorReporter marks them disabled.
 */
package anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.facebook.internal.instrument.InstrumentData
import java.util.concurrent.Executors
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import reporting.ReportUploader
import safeguard.ErrorReporter
import sdk.AppContextProvider

/**
 * Looks through ActivityManager's processes in error state for ANRs of this process
 * and records the main thread's stack trace whenever it differs from the last one recorded.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrDetector {
    /**
     * Compared with each error entry's uid so that ANRs of other apps are ignored.
     */
    @JvmField
    val processUid = Process.myUid()
    @JvmField
    val checkTask: AnrCheckTask = AnrCheckTask.instance
    /**
     * Set only after ReportUploader.shouldReport accepts a stack, so a refused stack is checked
     * again on the next pass.
     */
    @JvmField
    var lastStack: String? = ""
    @JvmField
    val scheduler = Executors.newSingleThreadScheduledExecutor()

    class AnrCheckTask private constructor() : Runnable {
        override fun run() {
            if (ErrorReporter.isDisabled(this)) {
                return
            }
            try {
                val manager =
                    AppContextProvider.getContext()
                        .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                checkErrorState(manager)
            } catch (e: Exception) {
                return
            } catch (e: Throwable) {
                ErrorReporter.report(this, e)
            }
        }

        companion object {
            @JvmField
            val instance = AnrCheckTask()
        }
    }

    @VisibleForTesting
    @JvmStatic
    fun checkErrorState(manager: ActivityManager?) {
        if (ErrorReporter.isDisabled(AnrDetector::class.java)) {
            return
        }
        try {
            // A null manager makes the !! throw, which the catch at the end reports; a null list,
            // returned when no process is in error state, ends the check.
            val processes = manager!!.processesInErrorState ?: return
            for (info in processes) {
                if (info.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                    continue
                }
                if (info.uid != processUid) {
                    continue
                }
                val mainThread = Looper.getMainLooper().thread
                val stackTrace = mainThread.stackTrace
                val array = JSONArray()
                for (element in stackTrace) {
                    array.put(element.toString())
                }
                val stack = array.toString()
                if (stack == lastStack) {
                    // this stack was already recorded.
                    continue
                }
                if (ReportUploader.shouldReport(mainThread)) {
                    lastStack = stack
                    InstrumentData(info.shortMsg, stack).b()
                }
            }
        } catch (t: Throwable) {
            ErrorReporter.report(AnrDetector::class.java, t)
        }
    }
}
