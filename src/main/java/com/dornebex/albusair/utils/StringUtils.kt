/*
 * Stateless String and CharSequence extensions for building, capitalising, cutting, formatting and
 * checking text.
 */
package com.dornebex.albusair.utils

import android.text.Editable
import android.text.SpannableStringBuilder
import android.util.Patterns
import java.text.DecimalFormat
import java.text.Normalizer
import java.util.Locale

inline fun SpannableStringBuilder.appendIf(condition: Boolean, value: CharSequence) {
    if (condition) append(value)
}

/**
 * The newline goes in only when the editable already has text and lnIfNotEmpty is true, so the
 * first entry starts without a break.
 */
fun <E : CharSequence> E.appendWithNewline(editable: Editable, lnIfNotEmpty : Boolean = true) {
    if (editable.isNotEmpty() && lnIfNotEmpty) editable.append('\n')
    editable.append(this)
}

fun String?.orEmpty(): String = this ?: ""

inline fun <E : CharSequence> E.capitalizeFirst(): CharSequence {
    if (isNotEmpty()) {
        val char = get(0)
        if (char.isLowerCase())
            return replaceRange(0..0, char.uppercase(Locale.ROOT))
    }
    return this
}

inline fun String.capitalizeFirstString() =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }

fun String.decapitalize() =
    if (isNotEmpty()) replaceRange(0..0, get(0).toString().lowercase(Locale.ROOT)) else this

/**
 * "abcdefgh".ellipsize(5) keeps 5 − 1 = 4 characters and gives "abcd…". A replacement longer than
 * limit throws IllegalArgumentException.
 */
fun String.ellipsize(limit: Int, replacement: String = "…"): String {
    val realLength = limit - replacement.length
    require(replacement.length <= limit) {"replacement \"$replacement\" is longer than requested count ($limit)"}
    return if (this.length > limit) {
        this.slice(0 until realLength) + replacement
    } else this
}

/**
 * "000" becomes "", but "0.0" leaves "." after the replace, so it is returned unchanged.
 */
fun <E : CharSequence> E.emptyIfZero() = run {
    val string = toString()
    if (string.replace("0", "").isEmpty()) "" else string
}

fun Double.formatDecimal() = DecimalFormat("##.###").format(this)!!

inline fun <E : CharSequence?> E.isNotNullOrEmpty() = isNullOrEmpty().not()

fun String.isValidUrl() = Patterns.WEB_URL.matcher(this).matches()

// Strips diacritics, then lowercases and trims the text.
inline fun <E : CharSequence> E.normalizeForSearch() = Regex("[\\p{InCombiningDiacriticalMarks}]")
    .replace(Normalizer.normalize(this, Normalizer.Form.NFD), "")
    .lowercase(Locale.ROOT).trim()

inline fun <E : CharSequence?> E.nullIfBlank() = if (this?.isNotBlank() == true) this else null

/**
 * "abc".safeSubstring(1..3) gives "" because length 3 is not greater than 3, so it does not throw.
 */
inline fun <E : CharSequence> E.safeSubstring(range: IntRange) =
    if (this.length > range.last) this.slice(range).toString() else ""

/**
 * On an empty string, end becomes −1 and the slice is empty.
 */
inline fun String.substringInRange(range: IntRange) = run {
    val start = range.first.coerceAtLeast(0)
    val end = range.last.coerceAtMost(length - 1)
    slice(start..end)
}

inline fun CharSequence.subSequenceAround(index: Int, length: Int) = subSequence(
    (index - length).coerceAtLeast(0),
    (index + length).coerceAtMost(this.length)
)

/**
 * The separator follows the default locale. 3.0 gives "3", while 3.5 stays "3.50".
 */
inline fun Double.formatTwoDecimals() = String.format("%.2f", this).replace("[,.]00$".toRegex(), "")
