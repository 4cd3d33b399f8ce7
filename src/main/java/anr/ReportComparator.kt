/*
 * Sorts InstrumentData by timestamp, larger first, because the compareTo operands are swapped.
 */
package anr

import com.facebook.internal.instrument.InstrumentData

/** Newest report first. */
object ReportComparator : Comparator<InstrumentData> {
    override fun compare(o1: InstrumentData, o2: InstrumentData): Int = o2.timestamp.compareTo(o1.timestamp)
}
