package reporting

import java.io.FilenameFilter

/** Matches the saved ANR report files, anr_log_<time>.json. */
object AnrFileFilter {
    @JvmField
    val filter = FilenameFilter { _, name -> name.matches(Regex("anr_log_[0-9]+\\.json")) }
}
