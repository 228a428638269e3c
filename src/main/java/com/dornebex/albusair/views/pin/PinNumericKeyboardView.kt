/*
 * Inflates a numeric keypad and forwards each button click to a KeypadListener as a digit or a
 * delete. The layout comes from the keyboardLayout attribute, falling back to the default keypad
 * layout. That layout must hold the ten digit key ids and the delete key id bound in init.
 */
package com.dornebex.albusair.views.pin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ids.IdResources
import res.LayoutResources
import app.ids.StyleableResources

class PinNumericKeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Until setListener is called, clicks do nothing because of the null-safe calls.
     */
    private var listener: KeypadListener? = null
    fun setListener(listener: KeypadListener) {
        this.listener = listener
    }

    init {
        if (attrs != null) {
            // Styled attributes are read only when attrs is given, and recycle follows inflation
            // so the typed array is released once used.
            context.obtainStyledAttributes(attrs, StyleableResources.PinNumericKeyboardView,
                0, 0).apply {

                val layoutResource = getResourceId(
                    StyleableResources.PinNumericKeyboardView_keyboardLayout,
                    LayoutResources.view_pin_numeric_keyboard
                )
                LayoutInflater.from(context).inflate(layoutResource, this@PinNumericKeyboardView)
                recycle()
            }
        }

        bindDigitButton(IdResources.pin_key_1 to 1)
        bindDigitButton(IdResources.pin_key_2 to 2)
        bindDigitButton(IdResources.pin_key_3 to 3)
        bindDigitButton(IdResources.pin_key_4 to 4)
        bindDigitButton(IdResources.pin_key_5 to 5)
        bindDigitButton(IdResources.pin_key_6 to 6)
        bindDigitButton(IdResources.pin_key_7 to 7)
        bindDigitButton(IdResources.pin_key_8 to 8)
        bindDigitButton(IdResources.pin_key_9 to 9)
        bindDigitButton(IdResources.pin_key_0 to 0)

        findViewById<View>(IdResources.pin_key_delete).setOnClickListener {
            listener?.onDelete()
        }
    }

    // Pair of (button view id, digit the button enters)
    private fun bindDigitButton(digit: Pair<Int, Int>) {
        findViewById<View>(digit.first).setOnClickListener {
            listener?.onDigit(digit.second)
        }
    }

    /**
     * PinAuthenticationView implements this and edits its digit buffer from these calls.
     */
    interface KeypadListener {
        fun onDigit(digit: Int)
        fun onDelete()
    }
}
