package com.dornebex.albusair.utils

import android.content.res.Resources

/**
 * Converts a density-independent pixel (dp) [Float] value
 * to its equivalent pixel (px) value as a [Float].
 *
 * @return The converted value in pixels.
 */
fun Float.dpToPx(): Float {
    // Uses the system display density rather than a Context's. For example, at density 2.75, 10f
    // becomes 27.5f.
    val density = Resources.getSystem().displayMetrics.density
    return times(density)
}

/**
 * Converts this [Int] value from density-independent pixels (dp)
 * to pixels (px), truncating the result.
 *
 * @return The equivalent value in px.
 */
fun Int.dpToPx(): Int {
    val density = Resources.getSystem().displayMetrics.density
    // Truncates toward zero. For example, at density 2.75, 5 becomes 13 (13.75 truncated), not 14.
    return (this * density).toInt()
}

/**
 * Converts this [Float] value from pixels (px)
 * to density-independent pixels (dp).
 *
 * @return The equivalent value in dp.
 */
fun Float.pxToDp(): Float {
    val density = Resources.getSystem().displayMetrics.density
    // Inverse of Float.dpToPx. For example, at density 2.75, 27.5f becomes 10f.
    return div(density)
}
