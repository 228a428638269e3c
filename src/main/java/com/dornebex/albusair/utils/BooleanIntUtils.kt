/*
 * Small conversions: nearest-value lookup, upward decimal rounding, 0/1 mapping, fixed-digit
 * formatting and null-safe comparisons.
 */
package com.dornebex.albusair.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.NoSuchElementException
import kotlin.math.abs

/**
 * Only a strictly smaller difference replaces the current pick, so ties keep the earlier value.
 * Example: 5.closestValue(3, 7) gives 3.
 */
fun Int.closestValue(vararg values: Int): Int {
    if (values.isEmpty()) throw NoSuchElementException()
    var closestValue = values[0]
    var minDiff = abs(this - closestValue)
    for (i in 1..values.lastIndex) {
        val currentValue = values[i]
        val difference = abs(this - currentValue)
        if (minDiff > difference) {
            closestValue = currentValue
            minDiff = difference
        }
    }
    return closestValue
}

fun Double.roundUp(scale: Int = 2): Double {
    // Going through toString starts from the shortest decimal text rather than the binary
    // expansion. NaN or infinity throws NumberFormatException. UP rounds away from zero: 1.231
    // gives 1.24 and -1.231 gives -1.24.
    val bigDecimal = BigDecimal(this.toString())
    val rounded = bigDecimal.setScale(scale, RoundingMode.UP)
    return rounded.toDouble()
}

fun Boolean.toInt() = if (this) 1 else 0
/**
 * String.format uses the default locale, so the decimal separator may be a comma.
 */
fun Float.formatFloat(digits: Int) = "%.${digits}f".format(this)
/**
 * Marks the level of a charging reader with a trailing "+", e.g. "80+".
 */
fun formatBatteryLevel(level: String, charging: Boolean) = if (charging) "$level+" else level
/**
 * A null receiver is never greater or equal. Example: null.isGreaterThan(-1) is false.
 */
fun Int?.isGreaterThan(arg: Int): Boolean = this != null && this > arg
fun Int?.isGreaterOrEqual(arg: Int): Boolean = this != null && this >= arg
