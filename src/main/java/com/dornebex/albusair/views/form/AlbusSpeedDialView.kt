/*
 * A speed-dial menu whose main floating button has its touch ripple made transparent as soon as
 * the view is constructed.
 */
package com.dornebex.albusair.views.form

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.leinardi.android.speeddial.SpeedDialView

class AlbusSpeedDialView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SpeedDialView(
    context, set, defStyleAttr
) {

    init {
        mainFab.rippleColor = Color.TRANSPARENT
    }
}
