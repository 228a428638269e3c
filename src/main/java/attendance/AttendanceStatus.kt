/*
 * Maps each attendance status to a tinted status icon and to a pixel value. getDrawable loads the
 * status's drawable and tints it, with DONE and MISSED using their own colors and the other drawn
 * states sharing the incomplete color. UNKNOWN gets no icon. getDuration converts a dp amount to
 * pixels.
 */
package attendance

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.ids.ColorRes
import app.ids.DrawableRes
import com.dornebex.albusair.utils.dpToPx

enum class AttendanceStatus {
    UNKNOWN, DONE, UNACCOMPLISHED, PARTIAL, PARTIAL_WITH_UNSET, ABSENT, MISSED;

    /**
     * The ?.apply tints the loaded drawable and returns it. If ContextCompat finds no drawable,
     * the result stays null. PARTIAL and PARTIAL_WITH_UNSET share one icon and one tint.
     */
    fun getDrawable(context: Context): Drawable? = when (this) {
        DONE -> ContextCompat.getDrawable(context, DrawableRes.statusDone)?.apply {
            DrawableCompat.setTint(this, ContextCompat.getColor(context, ColorRes.statusDone))
        }
        UNACCOMPLISHED -> ContextCompat.getDrawable(context, DrawableRes.statusUnaccomplished)?.apply {
            DrawableCompat.setTint(this, ContextCompat.getColor(context, ColorRes.statusIncomplete))
        }
        PARTIAL -> ContextCompat.getDrawable(context, DrawableRes.statusPartial)?.apply {
            DrawableCompat.setTint(this, ContextCompat.getColor(context, ColorRes.statusIncomplete))
        }
        PARTIAL_WITH_UNSET -> ContextCompat.getDrawable(context, DrawableRes.statusPartial)?.apply {
            DrawableCompat.setTint(this, ContextCompat.getColor(context, ColorRes.statusIncomplete))
        }
        ABSENT -> ContextCompat.getDrawable(context, DrawableRes.statusAbsent)?.apply {
            DrawableCompat.setTint(this, ContextCompat.getColor(context, ColorRes.statusIncomplete))
        }
        MISSED -> ContextCompat.getDrawable(context, DrawableRes.statusMissed)?.apply {
            DrawableCompat.setTint(this, ContextCompat.getColor(context, ColorRes.statusMissed))
        }
        else -> null
    }

    /**
     * DONE gives 6dp and ABSENT gives 0. Every other status, UNKNOWN included, gives 4dp. The dp
     * values go through dpToPx.
     */
    fun getDuration() : Int = when (this) {
        DONE -> 6.dpToPx()
        ABSENT -> 0
        else -> 4.dpToPx()
    }
}
