/*
 * An AppCompat button that, when inflated from XML, reads a text value from its own styleable
 * attribute set and, if one is present, uses it as the label and makes the button visible.
 */
package com.dornebex.albusair.views.form

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.ids.StyleableResources

class AlbusButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        // Custom attributes are applied whenever attributes are supplied
        if (attrs != null) {
            val arr = context.obtainStyledAttributes(
                attrs,
                StyleableResources.AlbusButton,
                0,
                0
            )

            // A missing attribute gives null, which leaves both label and visibility untouched.
            // Setting VISIBLE here overrides any visibility the base constructor already applied
            // from XML.
            arr.getString(StyleableResources.AlbusButton_text)
                ?.let { text ->
                    this.text = text
                    visibility = View.VISIBLE
                }

            arr.recycle()
        }
    }
}
