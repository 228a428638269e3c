/*
 * Draws a timeline item's icon either as a tinted drawable or, for items with a specific label, as
 * styled text over a coloured background. setIconResource takes raw colour, background and
 * drawable resource ids. setConstantIcon and setCareIcon instead pass a fixed colour, background
 * and text size to applyIconStyle, which branches on the kind of icon. Each call first hides the
 * label, so a view reused for another item does not keep an earlier label visible.
 */
package com.dornebex.albusair.views.timeline

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dornebex.albusair.utils.dpToPx
import com.dornebex.albusair.utils.setTextAndHide
import com.dornebex.albusair.utils.setVisible
import app.ids.ColorRes
import app.ids.DrawableRes
import res.FontRes
import app.ids.IdResources
import app.ids.ViewIds
import app.timeline3.TimelineRow.TimelineItemRow.TimelineItemIcon
import app.timeline3.TimelineRow.TimelineItemRow.TimelineItemIcon.ResourceItemIcon
import app.timeline3.TimelineRow.TimelineItemRow.TimelineItemIcon.SpecificItemIcon

class TimelineIconView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val iconView: ImageView
    private val labelView: TextView

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(IdResources.timelineIconView, this, true)
        iconView = findViewById(ViewIds.timelineIcon)
        labelView = findViewById(ViewIds.timelineIconLabel)
    }

    fun setIconResource(color: Int, background: Int, icon: Int) {
        with(labelView) {
            setVisible(false)
        }

        with(iconView) {
            imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
            setBackgroundResource(background)
            // 12 dp of inner padding on every side, converted to pixels for the current screen
            // density.
            setPadding(12.dpToPx(), 12.dpToPx(), 12.dpToPx(), 12.dpToPx())
            setImageResource(icon)
        }
    }


    /**
     * Constant icons use 14 sp label text.
     */
    fun setConstantIcon(icon: TimelineItemIcon) =
        applyIconStyle(
            color = ColorRes.constantIcon,
            background = DrawableRes.constantIconBackground,
            icon = icon,
            textSize = 14f
        )

    /**
     * Care icons use a larger label text of 20 sp.
     */
    fun setCareIcon(icon: TimelineItemIcon) =
        applyIconStyle(
            color = ColorRes.careIcon,
            background = DrawableRes.careIconBackground,
            icon = icon,
            textSize = 20f
        )

    private fun applyIconStyle(
        color: Int,
        background: Int,
        icon: TimelineItemIcon,
        textSize: Float
    ) {
        // The colour is resolved once and shared by the icon tint and the label text.
        val parsedColor = ContextCompat.getColor(context, color)

        with(labelView) {
            setVisible(false)
        }

        with(iconView) {
            setBackgroundResource(background)
            imageTintList = ColorStateList.valueOf(parsedColor)
            setPadding(12.dpToPx(), 12.dpToPx(), 12.dpToPx(), 12.dpToPx())
            // A resource icon shows its drawable and leaves the label hidden. A specific icon
            // clears the image and hands its label to setTextAndHide.
            when (icon) {
                is ResourceItemIcon -> setImageResource(icon.drawableId)
                is SpecificItemIcon -> {
                    setImageDrawable(null)
                    labelView.setTextAndHide(icon.label)
                }
            }
        }

        // The label is styled on every call, whichever kind of icon was drawn; assigning textSize
        // sets the size in scaled pixels (sp).
        with(labelView) {
            typeface = ResourcesCompat.getFont(labelView.context, FontRes.timelineIconFont)
            setTextColor(parsedColor)
            this.textSize = textSize
        }
    }
}
