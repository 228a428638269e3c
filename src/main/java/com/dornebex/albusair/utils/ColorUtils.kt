/*
 * Parses color strings, yielding null instead of throwing, and rebuilds color ints as fully opaque
 * RGB.
 */
package com.dornebex.albusair.utils

import android.graphics.Color
import androidx.annotation.ColorInt

fun String.parseColorOrNull() = try{
    Color.parseColor(this)
} catch (e: Exception) {
    null
}

fun @receiver:ColorInt Int.stripAlpha() =
    Color.rgb(Color.red(this), Color.green(this), Color.blue(this))
