/*
 * Wraps a string in a SpannableStringBuilder whose whole text carries an EllipsisSpan; joinSpanned
 * uses it to transform each item.
 */
package com.dornebex.albusair.utils

import spans.EllipsisSpan
import android.text.SpannableStringBuilder
import android.text.Spanned

internal object SpannedStringMapper: (String)->CharSequence {
    override fun invoke(text: String) = SpannableStringBuilder(text).apply {
        setSpan(EllipsisSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
