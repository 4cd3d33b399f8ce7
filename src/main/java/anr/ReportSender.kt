/*
 * Collects saved ANR report files, keeps the valid ones, sorts them with ReportComparator and
 * uploads at most five as a JSON array under "anr_reports", then deletes report files through
 * ReportUploader.delete after a successful response. Nothing runs when ErrorReporter disables the
 * sender or n0_2.y() returns true.
 */
package anr

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.n0_2
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException
import reporting.AnrFileFilter
import reporting.ReportUploader
import safeguard.ErrorReporter

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object ReportSender {

    @JvmField
    val sent = AtomicBoolean(false)

    @JvmStatic
    @VisibleForTesting
    fun sendReports() {
        if (ErrorReporter.isDisabled(ReportSender::class.java)) {
            return
        }
        try {
            if (n0_2.y()) {
                return
            }
            // A missing report directory yields an empty array, so the rest runs on no files.
            val files = ReportUploader.reportFile()?.listFiles(AnrFileFilter.filter) ?: emptyArray<File>()
            val reports = files.map {
                InstrumentData(it)
            }
            val validReports = reports.filter {
                it.a()
            }
            val recentValidReports = validReports.sortedWith(ReportComparator)

            val array = JSONArray()
            // Caps the batch: with 8 valid reports min(8, 5) puts the first 5 sorted ones in the
            // array; with 3, all 3 go.
            for (i in 0 until min(recentValidReports.size, 5)) {
                array.put(recentValidReports[i])
            }
            ReportUploader.upload("anr_reports", array) { response ->
                try {
                    // Deletion needs a response with no error whose JSON has success set to true;
                    // a missing or non-boolean success key throws JSONException, which is
                    // swallowed and leaves the files in place.
                    if (response.error == null) {
                        val jsons = response.json
                        if (jsons != null && jsons.getBoolean("success")) {
                            for (report in recentValidReports) {
                                ReportUploader.delete(report.a)
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // swallow
                }
            }
        } catch (t: Throwable) {
            ErrorReporter.report(ReportSender::class.java, t)
        }
    }
}
