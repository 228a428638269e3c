/*
 * Colors drawables from color resource ids.
 */
package com.dornebex.albusair.utils

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.setColorFilterRes(@ColorRes color: Int) {
    // SRC_ATOP keeps the drawable's alpha shape and paints the resolved color over it, changing
    // this drawable in place.
    colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
        ResourcesCompat.getColor(ResourcesProvider.getResources(), color, null),
        BlendModeCompat.SRC_ATOP
    )
}

fun Drawable.mutateTinted(@ColorRes color: Int): Drawable {
    // mutate() gives the drawable its own state, so the tint does not spread to other drawables
    // that share the same constant state.
    return mutate().also { DrawableCompat.setTint(it, color.getColor()) }
}
