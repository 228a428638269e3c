/*
 * A labelled toggle row that inflates a label, a separator and a SwitchCompat into itself and
 * sends taps on either the row or the switch through performToggle. checkedListener fires on every
 * checked-state change, including calls to setChecked, while customClickListener fires only after
 * a tap, with the resulting state. setClickAction can make the row read-only, replacing toggling
 * with a plain callback.
 */
package com.dornebex.albusair.views.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ids.IdResources
import app.ids.StyleableResources
import app.ids.ViewIds

class AlbusSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val layoutContainer: ConstraintLayout
    private val separatorView: View
    private val labelView: TextView
    private val switchView: SwitchCompat

    private var checkedListener: ((AlbusSwitch, Boolean) -> Unit)? = null
    private var customClickListener: ((AlbusSwitch, Boolean) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(IdResources.viewSwitch, this, true)
        layoutContainer = findViewById(ViewIds.switchContainer)
        separatorView = findViewById(ViewIds.switchSeparator)
        labelView = findViewById(ViewIds.switchLabel)
        switchView = findViewById(ViewIds.switchToggle)

        setOnClickListener {
            performToggle()
        }
        // The switch has already flipped itself on click, so toggling again here would undo the
        // user's tap.
        switchView.setOnClickListener {
            performToggle(toggle = false)
        }
        switchView.setOnCheckedChangeListener { _, checked ->
            requestFocus()
            checkedListener?.invoke(this, checked)
        }

        if (attrs != null) {
            val arr = context.obtainStyledAttributes(
                attrs,
                StyleableResources.AlbusSwitch,
                0,
                0
            )

            labelView.text = arr.getString(StyleableResources.AlbusSwitch_label) ?: ""
            // The separator shows when the attribute is absent.
            separatorView.isVisible = arr.getBoolean(StyleableResources.AlbusSwitch_hasSeparator, true)

            arr.recycle()
        }
    }

    /**
     * Only VISIBLE reads as true. The setter uses GONE for false, so a hidden separator takes no
     * space.
     */
    var hasSeparator: Boolean
        get() = separatorView.visibility == View.VISIBLE
        set(value) {
            separatorView.isVisible = value
        }

    /**
     * The toggle runs first and fires checkedListener synchronously, so customClickListener runs
     * last and sees the new state.
     */
    private fun performToggle(toggle: Boolean = true) {
        if (toggle) switchView.toggle()
        customClickListener?.invoke(this, isSwitchChecked())
    }

    fun hideSeparator(hide: Boolean) {
        separatorView.isVisible = !hide
    }

    fun isSwitchChecked(): Boolean = switchView.isChecked

    /** Property form of [isSwitchChecked] / [setChecked]. */
    var isChecked: Boolean
        get() = isSwitchChecked()
        /**
         * JvmName keeps this setter from clashing on the JVM with setChecked(Boolean) below.
         */
        @JvmName("setSwitchChecked") set(value) = setChecked(value)

    /**
     * Replaces the row listener set in init. When read-only, direct taps on the switch are ignored
     * and row taps run onClick without changing state; otherwise row taps toggle as before and
     * onClick is not used.
     */
    fun setClickAction(readOnly: Boolean, onClick: () -> Unit) {
        switchView.isClickable = !readOnly

        if (readOnly) {
            setOnClickListener { onClick() }
        } else {
            setOnClickListener { performToggle() }
        }
    }

    fun setOnCheckedChangeListener(listener: (AlbusSwitch, Boolean) -> Unit) {
        this.checkedListener = listener
    }

    fun withCheckedListener(listener: (Boolean) -> Unit): AlbusSwitch {
        this.checkedListener = { _, checked -> listener(checked) }
        return this
    }

    fun setOnCustomClickListener(listener: (AlbusSwitch, Boolean) -> Unit) {
        this.customClickListener = listener
    }

    fun resetLabelMargins() {
        val lp = layoutContainer.layoutParams as ConstraintLayout.LayoutParams
        lp.marginStart = 0
        lp.marginEnd = 0
        layoutContainer.layoutParams = lp
        layoutContainer.requestLayout()
    }

    fun setChecked(checked: Boolean) {
        switchView.isChecked = checked
    }

    /**
     * Besides the base enabled state, this blocks taps on the switch and draws the whole row at
     * half opacity.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        switchView.isClickable = enabled
        alpha = if (enabled) 1F else 0.5f
    }

    fun setLabel(label: String) {
        labelView.text = label
    }
}
