/*
 * Text span whose foreground colour is resolved once, when the span is constructed.
 */
package com.dornebex.albusair.system.strings

import android.content.Context
import android.text.style.ForegroundColorSpan
import resources.R

class AlbusStrongSpan(
    context: Context
) : ForegroundColorSpan(
    context.getColor(R.color.strong_text)
)
