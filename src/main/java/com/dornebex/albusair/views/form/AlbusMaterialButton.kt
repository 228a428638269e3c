/*
 * A Material button that, when built from XML with attributes, takes an optional label from its
 * own styleable set. A supplied label also forces the button visible.
 */
package com.dornebex.albusair.views.form

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ids.StyleableResources
import com.google.android.material.button.MaterialButton

class AlbusMaterialButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr) {

    init {
        // Custom attributes are applied whenever attributes are supplied
        if (attrs != null) {
            val arr = context.obtainStyledAttributes(
                attrs,
                StyleableResources.AlbusMaterialButton,
                0,
                0
            )

            // Null means the attribute is absent and nothing changes. When text is present,
            // VISIBLE replaces whatever visibility the MaterialButton constructor set from the
            // same XML.
            arr.getString(StyleableResources.AlbusMaterialButton_text)
                ?.let { text ->
                    this.text = text
                    visibility = View.VISIBLE
                }

            arr.recycle()
        }
    }
}
