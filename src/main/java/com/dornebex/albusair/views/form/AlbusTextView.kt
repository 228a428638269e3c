/*
 * A text view that, when built from XML, takes optional text and an optional text colour from its
 * own styleable attributes. Supplied text also forces it visible.
 */
package com.dornebex.albusair.views.form

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.ids.StyleableResources

class AlbusTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Custom attributes are applied whenever attributes are supplied
        if (attrs != null) {
            val arr = context.obtainStyledAttributes(
                attrs,
                StyleableResources.AlbusTextView,
                0,
                0
            )

            // When the attribute is absent nothing changes; when it is present, VISIBLE overrides
            // any visibility set from XML.
            arr.getString(StyleableResources.AlbusTextView_text)
                ?.let { text ->
                    this.text = text
                    visibility = View.VISIBLE
                }

            // Zero is the fallback for a missing attribute. A colour that really is 0, which is
            // fully transparent black, is ignored as well, and the inherited colour stays.
            arr.getColor(StyleableResources.AlbusTextView_textColor, 0)
                .takeIf { it != 0 }
                ?.let(this::setTextColor)

            arr.recycle()
        }
    }
}
