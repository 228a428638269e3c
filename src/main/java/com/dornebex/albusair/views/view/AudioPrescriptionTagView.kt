/*
 * Text view that shows an audio prescription tag's label as centered white text on a pill
 * background, with a size variant picked for each tag.
 */
package com.dornebex.albusair.views.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.prescription.infos.audio.tutorial.models.AudioPrescriptionTag
import com.dornebex.albusair.utils.dpToPx

class AudioPrescriptionTagView(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatTextView(context, attrs) {
    init {
        setBackgroundResource(R.drawable.pill_primary)
        // The pill drawable keeps its own color, so no tint is applied.
        background.setTintList(null)
        gravity = Gravity.CENTER

        typeface = ResourcesCompat.getFont(context, R.font.circular_book)

        setTextColor(ContextCompat.getColor(context, android.R.color.white))
    }

    fun bindTag(tag: AudioPrescriptionTag) {
        setText(tag.label)

        // Bubble tags get 16dp horizontal and 12dp vertical padding with 15sp text; other tags get
        // 12dp and 8dp with 13sp. Both values are set on every bind, so rebinding a view to
        // another tag never keeps the previous tag's size.
        if (tag.isBubble) {
            setPadding(16.dpToPx(), 12.dpToPx(), 16.dpToPx(), 12.dpToPx())
            textSize = 15f
        } else {
            setPadding(12.dpToPx(), 8.dpToPx(), 12.dpToPx(), 8.dpToPx())
            textSize = 13f
        }
    }
}
