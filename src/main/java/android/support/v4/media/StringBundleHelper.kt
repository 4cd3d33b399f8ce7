/*
 * Standalone helpers for four-operand arithmetic, Bundle and map construction, unsigned reads from
 * a ShortArray, string building, applying a StyleSpan and writing to a measurement logger. No
 * state is shared. Helpers given a StringBuilder, map or SpannableStringBuilder change the
 * caller's object, and the others return new objects.
 */
package android.support.v4.media

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.google.android.gms.measurement.internal.zzge

/**
 * Integer division truncates toward zero before the add: (7 - 0) / 2 + 1 = 4, (-7) / 2 + 1 = -2,
 * and third = 0 throws ArithmeticException.
 */
fun computeScaledOffset(first: Int, second: Int, third: Int, fourth: Int) = (first - second) / third + fourth

/**
 * The result goes negative when offset passes the end, e.g. abc with offset 5 gives -2.
 */
fun remainingLength(text: String, name: String, offset: Int) = text.length - offset

fun createBundle(key: String?, value: String?) = Bundle().apply { putString(key, value) }

/**
 * toUShort maps negative values into 32768..65535, so -1 reaches function as 65535.
 */
fun invokeUShortAt(
    array: ShortArray,
    index: Int,
    function: (Any?) -> Any?
): Any? = array[index].toUShort().let(function)

fun concatStringIntString(prefix: String?, value: Int, suffix: String?): String =
    prefix + value + suffix

fun concatFiveStringsPlain(
    first: String?,
    second: String?,
    third: String?,
    fourth: String?,
    fifth: String?
): String = first + second + third + fourth + fifth

fun appendIntAndString(builder: StringBuilder, value: Int, suffix: String?): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendLongAndString(builder: StringBuilder, value: Long, suffix: String?): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendToBuilders(
    builder: StringBuilder,
    value: Int,
    target: StringBuilder,
    suffix: String?
): StringBuilder {
    builder.append(value)

    // target gets builder's full contents once value is appended, and the returned builder is new
    // and holds only suffix.
    target.append(builder.toString())

    return StringBuilder().append(suffix)
}

fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    val list = arrayListOf<Any?>()

    // Any list already stored under key is replaced and no longer reachable through map.
    map[key] = list

    return list
}

fun createStringMap(
    firstKey: String?,
    firstValue: String?,
    secondKey: String?,
    secondValue: String?
): HashMap<String?, String?> {
    val map = hashMapOf<String?, String?>()

    map[firstKey] = firstValue

    // When secondKey equals firstKey, including both null, secondValue overwrites firstValue and
    // the map has one entry.
    map[secondKey] = secondValue

    return map
}

/**
 * SpannableStringBuilder.setSpan throws IndexOutOfBoundsException when start or end lies outside
 * builder or end precedes start.
 */
fun applyStyleSpan(
    style: Int,
    builder: SpannableStringBuilder,
    start: Int,
    end: Int,
    flags: Int
) = builder.setSpan(StyleSpan(style), start, end, flags)

fun logToMeasurement(measurement: zzge, message: String?) =
    measurement.zzay().zzk().zza(message)

fun checkAndConcatMessage(
    text: String,
    name: String,
    error: Exception,
    prefix: String?
) {
    // The concatenated message is built but not used.
    prefix + error.message
}

fun appendFour(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

/**
 * For example, computeLerp(10f, 0f, 0.5f, 2f) = (10 - 0) * 0.5 + 2 = 7.
 */
fun computeLerp(first: Float, second: Float, third: Float, fourth: Float): Float = (first - second) * third + fourth
