/*
 * Helpers for range arithmetic, RelativeLayout params, a protobuf tag on a Firebase encoder field
 * descriptor, string building on caller-owned StringBuilders, restoring a canvas and logging
 * through android.util.Log and other loggers. No state is shared between functions. Builder-taking
 * helpers append to the caller's builder, so its earlier text appears in every returned string or
 * logged message.
 */
package android.support.v4.media

import android.graphics.Canvas
import android.widget.RelativeLayout
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.mbridge.msdk.foundation.tools.y_2

/**
 * endInclusive is the last value in the range, so addToEndInclusive(1 until 5, 10) = 4 + 10 = 14.
 */
fun addToEndInclusive(range: IntRange, value: Int) = value + range.endInclusive

/**
 * The rule is added to the fresh params before they are returned, so callers receive them with
 * verb already bound to anchor.
 */
fun createLayoutParams(width: Int, height: Int, verb: Int, anchor: Int) = RelativeLayout.LayoutParams(width, height).apply { addRule(verb, anchor) }

/**
 * The tag is attached as an AtProtobuf property on builder, and the returned descriptor is built
 * with that property included.
 */
fun withProtoTag(tag: Int, builder: FieldDescriptor.Builder) = builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()

fun queryWithAppConfig(config: com.mbridge.msdk.c.d_2) = config.b(com.mbridge.msdk.foundation.controller.a_2.d().g())

fun buildStringWithCapacity(capacity: Int, prefix: String?, value: Int): String {
    val sb = StringBuilder(capacity)
    sb.append(prefix)
    sb.append(value)
    return sb.toString()
}

/**
 * Integer.toHexString treats value as unsigned, so 255 gives ff and -1 gives ffffffff.
 */
fun appendHex(value: Int, builder: StringBuilder): String {
    builder.append(Integer.toHexString(value))
    return builder.toString()
}

fun appendClassName(clazz: Class<*>, builder: StringBuilder): String {
    builder.append(clazz.name)
    return builder.toString()
}

fun appendChars(
    builder: StringBuilder,
    text: String?,
    c1: Char,
    c2: Char
): String {
    // The caller's builder also ends with text, c1 and c2.
    builder.append(text)
    builder.append(c1)
    builder.append(c2)

    return builder.toString()

}

fun newConcatBuilder(first: String?, second: String?): StringBuilder =
    StringBuilder().append(first).append(second)

// The markers only delimit an inlined finally block; only the restore has an effect.
fun restoreCanvasToCount(
    startMarker: Int,
    canvas: Canvas,
    count: Int,
    endMarker: Int
) = canvas.restoreToCount(count)

fun appendClassAndSuffix(clazz: Class<*>, builder: StringBuilder, suffix: String?) {
    builder.append(clazz.name)
    builder.append(suffix)
}

/**
 * A null message renders as null, so null with 3 logs null3.
 */
fun logDebugWithValue(message: String?, value: Int, tag: String?) {
    android.util.Log.d(tag, message + value)
}

fun logDebugConcat(first: String?, second: String?, tag: String?) {
    android.util.Log.d(tag, first + second)
}

fun logWarningFromBuilder(builder: StringBuilder, message: String?, tag: String?) {
    builder.append(message)
    android.util.Log.w(tag, builder.toString())
}

fun reportErrorMessage(error: Throwable, builder: StringBuilder, tag: String?) {
    // A null error.message is appended as the text null before the builder is reported.
    builder.append(error.message)

    y_2.a(tag, builder.toString())
}

fun logWarningConcat(first: String?, second: String?, tag: String?) {
    android.util.Log.w(tag, first + second)
}

/**
 * For example, calculateProduct(2, 3, 4, 5) = (6 + 4) * 5 = 50.
 */
fun calculateProduct(first: Int, second: Int, third: Int, fourth: Int): Int =
    (first * second + third) * fourth
