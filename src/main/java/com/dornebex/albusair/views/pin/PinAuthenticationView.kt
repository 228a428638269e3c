/*
 * Shows a four-dot PIN entry indicator and collects digits from a numeric keypad through the
 * KeypadListener callbacks. Each onDigit or onDelete edits the digit buffer. Then updateDots fills
 * one dot per stored digit and reports the full PIN once four digits are stored. Input is dropped
 * while locked or animating, and getPin hands back the entered digits and empties the buffer.
 */
package com.dornebex.albusair.views.pin

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dornebex.albusair.utils.dpToPx
import app.ids.IdResources
import res.LayoutResources

class PinAuthenticationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PinNumericKeyboardView.KeypadListener {
    private companion object

    /**
     * Receives the PIN as a string each time updateDots finds exactly four stored digits.
     */
    private var pinCompleteCallback: ((String) -> Unit)? = null
    private var digitPressCallback: (() -> Unit)? = null
    private val dotViews: MutableList<View>
    private val digits = StringBuilder()
    /**
     * While true, onDigit and onDelete ignore input; only setAnimating changes it.
     */
    private var animating = false
    private var locked = false
    private var dotColor: Int = Color.WHITE


    init {
        LayoutInflater.from(context).inflate(LayoutResources.view_pin_authentication, this)

        // Four dots, matching the length that updateDots treats as a complete PIN.
        dotViews = 0.until(4)
            .map { View(context).apply { background = createDotDrawable() } }
            .toMutableList()

        val container = findViewById<ViewGroup>(IdResources.pin_dots_container)
        for (dotView in dotViews) {
            val dotLayoutParams = ViewGroup.MarginLayoutParams(24.dpToPx(), 24.dpToPx()).apply {
                setMargins(8.dpToPx(), 8.dpToPx(), 8.dpToPx(), 8.dpToPx())
            }
            container.addView(dotView, dotLayoutParams)
        }
    }

    private fun createDotDrawable(): StateListDrawable {
        val drawable = StateListDrawable()

        val fillColor = dotColor
        val selectedDrawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(fillColor)
        }
        // The selected state is added first because a StateListDrawable uses the first entry that
        // matches. EMPTY_STATE_SET matches every state, so it serves as the fallback outline for
        // unselected dots.
        drawable.addState(SELECTED_STATE_SET, selectedDrawable)

        val outlineColor = dotColor
        val outlineWidth = 1.dpToPx()
        val emptyDrawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setStroke(outlineWidth, outlineColor)
        }
        drawable.addState(EMPTY_STATE_SET, emptyDrawable)
        isEnabled = false

        return drawable
    }

    private fun updateDots() {
        for ((i, view) in dotViews.withIndex()) {
            // Dot i is filled when i is below the digit count, e.g. two digits fill dots 0 and 1.
            view.isSelected = i in 0..<digits.length
        }
        if (digits.length == 4)
            pinCompleteCallback?.invoke(digits.toString())
    }

    override fun onDelete() {
        if (locked)
            return
        if (animating)
            return
        if (digits.isNotEmpty()) {
            digits.deleteCharAt(digits.indices.last)
            updateDots()
        }
    }

    override fun onDigit(digit: Int) {
        if (locked)
            return
        if (animating)
            return
        digits.append(digit)
        // The press callback runs before the dots update, so for the fourth digit it runs before
        // the completion callback.
        digitPressCallback?.invoke()
        updateDots()
    }

    @JvmName("registerPinCompleteCallback")
    fun setPinCompleteCallback(callback: (String) -> Unit) {
        pinCompleteCallback = callback
    }

    fun getPin(): StringBuilder {
        // Returns a copy, then clears the buffer; with zero digits updateDots empties every dot
        // and does not call the completion callback.
        val code = StringBuilder(digits)
        digits.clear()
        updateDots()
        return code
    }

    fun setAnimating(animating: Boolean) {
        this.animating = animating
    }


    fun setColor(color: Int) {
        // Takes a color resource id; each dot gets a new drawable because the existing ones hold
        // the old color.
        dotColor = context.getColor(color)
        for ((_, view) in dotViews.withIndex()) {
            view.background = createDotDrawable()
        }
    }

    fun setDigitPressCallback(callback: () -> Unit) {
        digitPressCallback = callback
    }

    fun setLocked(flag: Boolean) {
        locked = flag
    }
}
