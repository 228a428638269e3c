/*
 * Republishes the library's built-in serializers for primitives, unsigned types, primitive arrays,
 * String, Duration, Unit and Nothing as public functions of this package. The file-wide
 * suppression of INVISIBLE_MEMBER and INVISIBLE_REFERENCE is what lets these references to
 * declarations in kotlinx.serialization.internal compile from outside the library. Each function
 * only names an existing object and returns it, so repeated calls yield the same instance and
 * nothing is built, configured or cached here. Scalar serializers are extensions on their type's
 * companion, called like Int.intSerializer(), while array serializers are top-level functions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization

public fun String.Companion.stringSerializer(): kotlinx.serialization.KSerializer<kotlin.String> =
    kotlinx.serialization.internal.StringSerializer

/**
 * The encoded form of a Duration is decided by the library's internal serializer, not by this
 * function.
 */
public fun kotlin.time.Duration.Companion.durationSerializer(): kotlinx.serialization.KSerializer<kotlin.time.Duration> =
    kotlinx.serialization.internal.DurationSerializer

/**
 * Array serializers take no receiver because the primitive array types have no companion object to
 * extend.
 */
public fun booleanArraySerializer(): kotlinx.serialization.KSerializer<kotlin.BooleanArray> =
    kotlinx.serialization.internal.BooleanArraySerializer

public fun byteArraySerializer(): kotlinx.serialization.KSerializer<kotlin.ByteArray> =
    kotlinx.serialization.internal.ByteArraySerializer

public fun charArraySerializer(): kotlinx.serialization.KSerializer<kotlin.CharArray> =
    kotlinx.serialization.internal.CharArraySerializer

public fun doubleArraySerializer(): kotlinx.serialization.KSerializer<kotlin.DoubleArray> =
    kotlinx.serialization.internal.DoubleArraySerializer

public fun floatArraySerializer(): kotlinx.serialization.KSerializer<kotlin.FloatArray> =
    kotlinx.serialization.internal.FloatArraySerializer

public fun intArraySerializer(): kotlinx.serialization.KSerializer<kotlin.IntArray> =
    kotlinx.serialization.internal.IntArraySerializer

public fun longArraySerializer(): kotlinx.serialization.KSerializer<kotlin.LongArray> =
    kotlinx.serialization.internal.LongArraySerializer

/**
 * Nothing has no values, so this serializer is never handed a value to encode.
 */
public fun nothingSerializer(): kotlinx.serialization.KSerializer<kotlin.Nothing> =
    kotlinx.serialization.internal.NothingSerializer

public fun shortArraySerializer(): kotlinx.serialization.KSerializer<kotlin.ShortArray> =
    kotlinx.serialization.internal.ShortArraySerializer

public fun uByteArraySerializer(): kotlinx.serialization.KSerializer<kotlin.UByteArray> =
    kotlinx.serialization.internal.UByteArraySerializer

public fun uIntArraySerializer(): kotlinx.serialization.KSerializer<kotlin.UIntArray> =
    kotlinx.serialization.internal.UIntArraySerializer

public fun uLongArraySerializer(): kotlinx.serialization.KSerializer<kotlin.ULongArray> =
    kotlinx.serialization.internal.ULongArraySerializer

public fun uShortArraySerializer(): kotlinx.serialization.KSerializer<kotlin.UShortArray> =
    kotlinx.serialization.internal.UShortArraySerializer

/**
 * Despite the array-element name, this returns the plain UInt serializer, the element type a
 * UIntArray holds; the three functions below follow the same pattern for ULong, UShort and UByte.
 */
public fun kotlin.UInt.Companion.uIntArrayElementSerializer(): kotlinx.serialization.KSerializer<kotlin.UInt> =
    kotlinx.serialization.internal.UIntSerializer

public fun kotlin.ULong.Companion.uLongArrayElementSerializer(): kotlinx.serialization.KSerializer<kotlin.ULong> =
    kotlinx.serialization.internal.ULongSerializer

public fun kotlin.UShort.Companion.uShortArrayElementSerializer(): kotlinx.serialization.KSerializer<kotlin.UShort> =
    kotlinx.serialization.internal.UShortSerializer

public fun kotlin.UByte.Companion.uByteArrayElementSerializer(): kotlinx.serialization.KSerializer<kotlin.UByte> =
    kotlinx.serialization.internal.UByteSerializer

/**
 * Unlike the others, this extends the Unit object itself, so it is called as
 * Unit.unitElementSerializer().
 */
public fun kotlin.Unit.unitElementSerializer(): kotlinx.serialization.KSerializer<kotlin.Unit> =
    kotlinx.serialization.internal.UnitSerializer

public fun Boolean.Companion.booleanSerializer(): kotlinx.serialization.KSerializer<kotlin.Boolean> =
    kotlinx.serialization.internal.BooleanSerializer

public fun Byte.Companion.byteSerializer(): kotlinx.serialization.KSerializer<kotlin.Byte> =
    kotlinx.serialization.internal.ByteSerializer

public fun Char.Companion.charSerializer(): kotlinx.serialization.KSerializer<kotlin.Char> =
    kotlinx.serialization.internal.CharSerializer

public fun Double.Companion.doubleSerializer(): kotlinx.serialization.KSerializer<kotlin.Double> =
    kotlinx.serialization.internal.DoubleSerializer

public fun Float.Companion.floatSerializer(): kotlinx.serialization.KSerializer<kotlin.Float> =
    kotlinx.serialization.internal.FloatSerializer

public fun Int.Companion.intSerializer(): kotlinx.serialization.KSerializer<kotlin.Int> =
    kotlinx.serialization.internal.IntSerializer

public fun Long.Companion.longSerializer(): kotlinx.serialization.KSerializer<kotlin.Long> =
    kotlinx.serialization.internal.LongSerializer

public fun Short.Companion.shortSerializer(): kotlinx.serialization.KSerializer<kotlin.Short> =
    kotlinx.serialization.internal.ShortSerializer
