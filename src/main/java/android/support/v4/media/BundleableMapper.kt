/*
 * Small standalone helpers, each doing one step. They convert an object to a Bundle, build strings
 * with StringBuilder or plain concatenation, format arguments, pass an unsigned array element to a
 * function, add a RelativeLayout rule and write a warning log. The functions share no state. Those
 * taking a StringBuilder append to the caller's builder, so repeated calls keep growing the same
 * buffer. Those returning builder.toString() return the whole builder, not just the newly appended
 * part.
 */
package android.support.v4.media

import android.os.RemoteException
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.media3.common.Bundleable
import androidx.media3.common.util.Log
import com.anythink.core.common.b.o_2
import com.google.android.gms.internal.ads.zzbzr
import java.util.Arrays
import java.util.concurrent.TimeUnit
import mapping.Mapper

class BundleableMapper : Mapper {
    /**
     * The cast throws ClassCastException for any argument that does not implement Bundleable.
     */
    override fun apply(o: Any) = (o as Bundleable).toBundle()
}

fun lengthChecked(
    sequence: CharSequence,
    sequenceName: String,
    function: (Any?) -> Any?,
    functionName: String
) = sequence.length

fun createRemoteException(
    message: String?,
    cause: Throwable?
): RemoteException {
    zzbzr.zzh(message, cause)

    return RemoteException()
}

fun obtainSharedStore(): com.anythink.core.d.b_2 =
    com.anythink.core.d.b_2.a(o_2.a().f())

fun createTimedEntry(unit: TimeUnit, duration: Long, key: String?) =
    com.applovin.impl.sdk.c.b_2.a(key, unit.toMillis(duration))

/**
 * toULong keeps the 64 bits as they are, so -1L reaches function as 18446744073709551615, and an
 * index outside the array throws ArrayIndexOutOfBoundsException.
 */
fun invokeULongAt(
    array: LongArray,
    index: Int,
    function: (Any?) -> Any?
): Any? = array[index].toULong().let(function)

fun appendClassNameWithSuffix(
    clazz: Class<*>,
    builder: StringBuilder,
    suffix: String?
): String {
    builder.append(clazz.name)
    // A null suffix is appended as the text null, so String::class.java with a null suffix ends in
    // java.lang.Stringnull.
    builder.append(suffix)
    return builder.toString()
}

/**
 * Kotlin renders a null String operand as null, so concatStringInt(null, 5) gives null5.
 */
fun concatStringInt(text: String?, value: Int): String = text + value

fun concatMixedFour(first: String?, firstNumber: Int, second: String?, secondNumber: Int): String =
    first + firstNumber + second + secondNumber

fun concatWithFragment(
    prefix: String?,
    fragment: Fragment?,
    suffix: String?
): String = prefix + fragment + suffix

fun concatStringsInt(first: String?, second: String?, value: Int): String =
    first + second + value

fun appendBooleanAndString(builder: StringBuilder, flag: Boolean, suffix: String?) = builder.append(flag).append(suffix).toString()

fun formatArgs(args: Array<Any?>, count: Int, format: String, resultName: String): String {
    // Arrays.copyOf cuts args to count or pads with nulls, so format sees exactly count arguments,
    // e.g. two args with count 3 make a third %s print null, while a negative count throws
    // NegativeArraySizeException.
    return String.format(format, *Arrays.copyOf(args, count))
}

fun concatFiveStrings(
    first: String?,
    second: String?,
    third: String?,
    fourth: String?,
    fifth: String?
): StringBuilder {
    val sb = StringBuilder()
    sb.append(first)
    sb.append(second)
    sb.append(third)
    sb.append(fourth)
    sb.append(fifth)
    return sb
}

fun appendAndTransfer(
    builder: StringBuilder,
    value: Int,
    suffix: String?,
    buffer: StringBuffer,
    text: String?
): StringBuilder {
    builder.append(value)
    builder.append(suffix)
    // buffer receives everything builder holds, including text appended before this call, and the
    // returned builder is a new one that holds only text.
    buffer.append(builder.toString())
    return StringBuilder().append(text)
}

/**
 * The anchor passed to addRule is the String hashCode of text from offset onward, e.g. xab with
 * offset 1 uses ab, giving 97 * 31 + 98 = 3105.
 */
fun addRuleFromHash(
    text: String,
    offset: Int,
    params: RelativeLayout.LayoutParams,
    verb: Int
) = params.addRule(verb, text.substring(offset).hashCode())

fun logWarningWithValue(message: String?, value: Int, tag: String?) {
    Log.w(tag, message + value)
}

/**
 * Nothing is returned, so the result is read from builder itself.
 */
fun appendThree(builder: StringBuilder, first: String?, second: String?, third: String?) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
}
