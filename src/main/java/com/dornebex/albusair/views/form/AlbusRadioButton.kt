/*
 * A selectable card that inflates a title, a text line and a tick into itself, fills title and
 * text from XML attributes, and changes its look through applySelection. Nothing here tracks
 * selection or listens for taps, so the caller must call applySelection whenever the choice
 * changes.
 */
package com.dornebex.albusair.views.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ids.ColorRes
import app.ids.DimenResources
import app.ids.DrawableRes
import app.ids.IdResources
import app.ids.StyleableResources
import app.ids.ViewIds
import com.dornebex.albusair.utils.hideIfBlank

class AlbusRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var titleView: TextView
    private lateinit var textView: TextView
    private lateinit var tickView: View

    init {
        // attachToRoot is true, so the inflated children become children of this layout, which the
        // findViewById calls below depend on.
        LayoutInflater.from(context).inflate(IdResources.viewRadioButton, this, true)
        setBackgroundResource(DrawableRes.radioBackground)

        titleView = findViewById(ViewIds.radioTitle)
        textView = findViewById(ViewIds.radioText)
        tickView = findViewById(ViewIds.radioTick)

        if (attrs != null) {
            val arr = context.obtainStyledAttributes(
                attrs,
                StyleableResources.AlbusRadioButton,
                0,
                0
            )

            // Absent attributes fall back to empty strings rather than null.
            titleView.text = arr.getString(StyleableResources.AlbusRadioButton_title) ?: ""
            textView.text = arr.getString(StyleableResources.AlbusRadioButton_text) ?: ""

            arr.recycle()
        }

        textView.hideIfBlank()
    }

    /**
     * The selected branch changes only colours, background and tick, while the unselected branch
     * also resets both text appearances. In each branch the colour is set after any appearance,
     * because an appearance can carry its own colour, which would otherwise win.
     */
    fun applySelection(selected: Boolean) {
        if (selected) {
            val textColor = ContextCompat.getColor(context, ColorRes.radioSelectedText)
            setBackgroundResource(DrawableRes.radioBackgroundSelected)
            titleView.setTextColor(textColor)
            textView.setTextColor(textColor)
            tickView.visibility = View.VISIBLE
        } else {
            val textColor = ContextCompat.getColor(context, ColorRes.radioDefaultText)
            setBackgroundResource(DrawableRes.radioBackground)
            titleView.setTextAppearance(DimenResources.radioTitleAppearance)
            textView.setTextAppearance(DimenResources.radioTextAppearance)
            titleView.setTextColor(textColor)
            textView.setTextColor(textColor)
            // INVISIBLE rather than GONE keeps the tick's space, so the row does not shift between
            // states.
            tickView.visibility = View.INVISIBLE
        }
    }
}
