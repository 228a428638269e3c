package com.dornebex.albusair.views.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.timeline3.FilteringTag
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.dpToPx

/**
 * One timeline tag as a pill in the tag's colour. Small tags use less padding and text; an
 * unselected tag is drawn faded.
 */
class TimelineTagView(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatTextView(context, attrs) {
    var isSmall = false

    init {
        setBackgroundResource(R.drawable.pill_primary)
        gravity = Gravity.CENTER
        setTextColor(context.getColor(android.R.color.white))
    }

    fun bindTag(tag: FilteringTag) {
        text = tag.label
        background.mutate().setTint(tag.color)
        val padding = if (isSmall) 6 else 12
        setPadding(padding.dpToPx(), (padding / 2).dpToPx(), padding.dpToPx(), (padding / 2).dpToPx())
        textSize = if (isSmall) 11f else 13f
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        alpha = if (selected) 1f else 0.5f
    }
}
