/*
 * Small stateless helpers: integer code tables, linear scaling, StringBuilder concatenation, and
 * forwarding calls for field descriptors, bundles and logging. Two tables throw
 * NullPointerException outside their range, while the legacy-code tables fall back to 0.
 */
package app.util

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.measurement.internal.zzhy
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf

import kotlin.jvm.internal.Intrinsics

/**
 * Shifts codes 0 to 4 up by one, so 3 returns 4; any other code, negatives included, returns 0.
 */
fun fromLegacyCode(code: Int): Int {
    return when (code) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        else -> 0
    }
}

/**
 * Maps 1 to 61 onto ascending values grouped by hundreds, for example 16 returns 300 and 54
 * returns 500; 0, negatives and codes above 61 throw NullPointerException.
 */
fun mapErrorCode(code: Int): Int {
    return when (code) {
        1 -> 0
        2 -> 100
        3 -> 101
        4 -> 102
        5 -> 103
        6 -> 200
        7 -> 201
        8 -> 202
        9 -> 203
        10 -> 204
        11 -> 205
        12 -> 206
        13 -> 207
        14 -> 208
        15 -> 209
        16 -> 300
        17 -> 301
        18 -> 302
        19 -> 303
        20 -> 304
        21 -> 305
        22 -> 306
        23 -> 307
        24 -> 308
        25 -> 400
        26 -> 401
        27 -> 402
        28 -> 403
        29 -> 404
        30 -> 405
        31 -> 406
        32 -> 407
        33 -> 408
        34 -> 409
        35 -> 410
        36 -> 411
        37 -> 412
        38 -> 413
        39 -> 414
        40 -> 415
        41 -> 416
        42 -> 417
        43 -> 418
        44 -> 421
        45 -> 422
        46 -> 423
        47 -> 424
        48 -> 425
        49 -> 426
        50 -> 428
        51 -> 429
        52 -> 431
        53 -> 451
        54 -> 500
        55 -> 501
        56 -> 502
        57 -> 503
        58 -> 504
        59 -> 505
        60 -> 510
        61 -> 511
        else -> throw NullPointerException()
    }
}

/**
 * Same table as fromLegacyCode: 0 to 4 become 1 to 5, others 0.
 */
fun fromLegacyCodeCopy(code: Int): Int {
    return when (code) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        else -> 0
    }
}

/**
 * Raw 5, min 2, scale 10 and offset 1 give 1 + 10 * 3 = 31; raw below min yields values below
 * offset.
 */
fun scaleToRange(raw: Float, min: Float, scale: Float, offset: Float): Float {
    return offset + scale * (raw - min)
}

/**
 * Mutates the caller's builder, then returns its whole content.
 */
fun appendExceptionLabel(recycler: RecyclerView, builder: StringBuilder): String {
    val label = recycler.toString()
    builder.append(label)
    return builder.toString()
}

fun describeField(
    fieldId: Int,
    builder: FieldDescriptor.Builder
): FieldDescriptor {
    // Attaches an AtProtobuf value tagged with fieldId to the builder before building the
    // descriptor.
    val strategy = AtProtobuf()
    strategy.tag(fieldId)
    builder.withProperty(strategy.build())
    return builder.build()
}

fun castFailure(iterator: Iterator<*>): ClassCastException {
    // Consumes one element; a null element throws through the !!, and an empty iterator throws
    // from next. Otherwise the exception is returned, not thrown.
    iterator.next()!!.javaClass
    return ClassCastException()
}

fun scaleAndClamp(value: Int, multiplier: Int, divisor: Int, offset: Int, minimum: Int): Int {
    // Integer division truncates: 7 * 3 / 2 + 1 = 11, kept unless minimum is larger; divisor 0
    // throws ArithmeticException.
    val scaled = value * multiplier / divisor + offset
    return Math.max(scaled, minimum)
}

fun concatBuilder(prefix: String, builder: StringBuilder): String {
    return StringBuilder(prefix).append(builder as Any).toString()
}

fun hashOffset(base: Int, multiplier: Int, value: String): Int {
    // Int arithmetic wraps on overflow; base 1, multiplier 31 and value "a" (hash 97) give 98 * 31
    // = 3038.
    return (base + value.hashCode()) * multiplier
}

fun appendTwo(builder: StringBuilder, first: String, second: String): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

fun concatFragment(prefix: String, fragment: Fragment, suffix: String): String {
    return StringBuilder(prefix).append(fragment).append(suffix).toString()
}

fun concatStrings(prefix: String, suffix: String): String {
    return StringBuilder(prefix).append(suffix).toString()
}

fun throwIfNotNull(value: Any?) {
    if (value != null) {
        throw ClassCastException()
    }
}

fun concatTwo(prefix: String, suffix: String): String {
    return prefix + suffix
}

fun fromLegacyCodeAlt(code: Int): Int {
    return when (code) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        else -> 0
    }
}

fun newBuilderThree(first: String, second: String, third: String): StringBuilder {
    return StringBuilder(first).append(second).append(third)
}

fun concatThree(first: String, second: String, third: String): String {
    val builder = StringBuilder(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}

fun getBundleValue(bundle: Bundle?, bundleParamName: String?, value: String?, valueParamName: String?, key: String?): Any? {
    // Each check throws NullPointerException naming the given parameter name when its value is
    // null; a missing key yields null.
    Intrinsics.checkNotNullParameter(bundle, bundleParamName)
    Intrinsics.checkNotNullParameter(value, valueParamName)
    return bundle!![key]
}

fun logWarning(analytics: zzhy, message: String) {
    val logger = analytics.zzj()
    val warningLevel = logger.zzu()
    warningLevel.zza(message)
}

fun logError(analytics: zzhy, message: String) {
    val logger = analytics.zzj()
    val errorLevel = logger.zzg()
    errorLevel.zza(message)
}

fun concatInt(name: String, number: Int): String {
    return StringBuilder(name).append(number).toString()
}

fun toEnumOrdinal(code: Int): Int {
    return when (code) {
        1 -> 1
        2 -> 2
        3 -> 3
        4 -> 4
        else -> throw NullPointerException()
    }
}

fun concatIntString(name: String, number: Int, lineBreak: String): String {
    return StringBuilder(name).append(number).append(lineBreak).toString()
}
