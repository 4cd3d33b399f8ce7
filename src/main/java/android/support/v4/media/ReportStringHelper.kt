/*
 * One-step helpers: add to a list while returning a separate sum, find a view by an id resolved
 * from a name and type, and apply SchedulerTransformer to RxJava observables. Others read a list
 * element after a call that receives the list, build strings with StringBuilder and send messages
 * to loggers. No state is shared, and helpers given a StringBuilder, list or buffer change the
 * caller's object in place. The two scheduler helpers do the same compose, one typed to Any and
 * one generic through the ReportStringHelper object.
 */
package android.support.v4.media

import android.os.Bundle
import android.view.View
import com.anythink.basead.ui.ThirdPartyBannerATView
import com.applovin.impl.sdk.x_2
import com.google.android.gms.internal.ads.zzer
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.mbridge.msdk.foundation.same.report.s_2
import io.reactivex.Observable
import reactive.SchedulerTransformer

/**
 * The return uses only first and second, so addAndSum(9, list, 2, 3) appends 9 to list and returns
 * 5.
 */
fun addAndSum(value: Int, list: ArrayList<Any?>, first: Int, second: Int): Int {
    list.add(value)

    return first + second
}

fun findViewByName(view: ThirdPartyBannerATView, name: String?, type: String?): View? =
    view.findViewById(com.anythink.core.common.o.i_2.a(view.context, name, type))

fun buildReport(content: String?): s_2 =
    s_2.a_2(content).a()

fun composeWithTransformer(observable: Observable<Any>): Observable<Any> =
    observable.compose(SchedulerTransformer())

object ReportStringHelper {
    // compose hands the whole observable to SchedulerTransformer, so which threads subscription
    // and emission use is set by that transformer.
    fun <T> applySchedulers(observable: Observable<T>): Observable<T> = observable.compose(SchedulerTransformer())
}

fun invokeAndGet(
    type: zzbl,
    index: Int,
    list: List<Any?>,
    position: Int
): Any? {
    // The call receives the list before the read, and list[position] throws
    // IndexOutOfBoundsException when position is outside 0 until list.size.
    zzh.zzh(type.name, index, list)

    return list[position]
}

/**
 * toUByte maps negative bytes into 128..255, so a byte of -1 reaches function as 255.
 */
fun invokeUByteAt(
    array: ByteArray,
    index: Int,
    function: (Any?) -> Any?
): Any? = array[index].toUByte().let(function)

fun concatThree(first: String?, second: String?, third: String?): String =
    first + second + third

fun appendIntAndChar(builder: StringBuilder, value: Int, c: Char): String {
    builder.append(value)
    builder.append(c)
    return builder.toString()
}

fun appendStringsAndReturn(builder: StringBuilder, first: String?, second: String?, third: String?): String {
    builder.append(first)

    builder.append(second)

    builder.append(third)

    return builder.toString()
}

fun newBuilderWithChar(c: Char): StringBuilder =
    StringBuilder().append(c)

/**
 * capacity only sizes the initial buffer, which grows as needed, while a negative capacity throws
 * NegativeArraySizeException.
 */
fun newBuilderWithCapacity(capacity: Int, text: String?): StringBuilder =
    StringBuilder(capacity).append(text)

fun concatMixedFive(
    first: String?,
    firstNumber: Int,
    second: String?,
    secondNumber: Int,
    third: String?
): StringBuilder {
    val sb = StringBuilder()
    sb.append(first)
    sb.append(firstNumber)
    sb.append(second)
    sb.append(secondNumber)
    sb.append(third)
    return sb
}

fun concatWithLong(prefix: String?, value: Long, suffix: String?): StringBuilder {
    val sb = StringBuilder()
    sb.append(prefix)
    sb.append(value)
    sb.append(suffix)
    return sb
}

fun buildThreeStrings(first: String?, second: String?, third: String?): StringBuilder {
    val sb = StringBuilder()
    sb.append(first)
    sb.append(second)
    sb.append(third)
    return sb
}

fun appendAndBuffer(
    builder: StringBuilder,
    first: String?,
    second: String?,
    buffer: StringBuffer,
    third: String
): StringBuilder {
    builder.append(first)
    builder.append(second)
    // buffer gets builder's full contents, earlier text included, and the returned builder is
    // separate and holds only third.
    buffer.append(builder.toString())
    return StringBuilder(third)
}

fun iteratorOf(sequence: Sequence<Any?>, sequenceName: String, function: (Any?) -> Any?, functionName: String) = sequence.iterator()

fun logMediationState(
    state: com.applovin.impl.mediation.g_2,
    builder: StringBuilder,
    text: String?,
    bundle: Bundle?,
    logger: x_2,
    tag: String?
) {
    // Appends, in order, the value from state, text and the bundle's toString (null prints as
    // null), then logs the whole builder, so text appended before this call is logged too.
    builder.append(com.applovin.impl.mediation.g_2.b(state))

    builder.append(text)

    builder.append(bundle)

    logger.c(tag, builder.toString())
}

fun logValue(message: String?, value: Int, tag: String?) {
    zzer.zzf(tag, message + value)
}

fun logConcat(first: String?, second: String?, third: String?, logger: x_2, tag: String?) {
    // toString on a null third gives null, the same text the other two operands produce when null.
    logger.b(tag, first + second + third.toString())
}

/**
 * The sum is taken first, so computeDifference(1, 2, 3, 20) = 20 - 3 * 3 = 11.
 */
fun computeDifference(first: Int, second: Int, third: Int, fourth: Int): Int = fourth - (first + second) * third
