/*
 * Decodes an integer completion state and supplies a tinted status icon and padding for display;
 * UNKNOWN, which is also the lookup fallback, has no icon.
 */
package com.dornebex.albusair.models.enums.rdvs

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.ids.ColorRes
import app.ids.DrawableRes
import com.dornebex.albusair.utils.dpToPx

enum class RtcDoneState (val rawValue: Int) {
    UNKNOWN(0), DONE(1), UNACCOMPLISHED(2), MISSED(3);

    /**
     * Each call loads the drawable for the state and tints it with the matching color resource
     * through DrawableCompat; if the drawable fails to load, the ?.apply skips tinting and null is
     * returned.
     */
    fun getImage(context: Context): Drawable? {
        return when (this) {
            DONE -> {
                ContextCompat.getDrawable(context, DrawableRes.icDone)?.apply {
                    DrawableCompat.setTint(this, ContextCompat.getColor(context, ColorRes.doneTint))
                }
            }
            UNACCOMPLISHED -> {
                ContextCompat.getDrawable(context, DrawableRes.icUnaccomplished)?.apply {
                    DrawableCompat.setTint(this, ContextCompat.getColor(context, ColorRes.unaccomplishedTint))
                }
            }
            MISSED -> {
                ContextCompat.getDrawable(context, DrawableRes.icMissed)?.apply {
                    DrawableCompat.setTint(this, ContextCompat.getColor(context, ColorRes.missedTint))
                }
            }
            else -> null
        }
    }

    /**
     * Computed on every access: DONE gets 6.dpToPx(), and every other state, UNKNOWN included,
     * gets 4.dpToPx().
     */
    val imagePadding: Int
        get() {
            return when (this) {
                DONE -> 6.dpToPx()
                else -> 4.dpToPx()
            }
        }

    companion object {
        fun fromIndex(rawValue: Int): RtcDoneState {
            RtcDoneState.values().forEach {
                // Values outside 0–3 resolve to UNKNOWN, so getImage then returns null.
                if (it.rawValue == rawValue) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
