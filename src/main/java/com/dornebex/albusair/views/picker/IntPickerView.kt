/*
 * Integer picker with a label, an editable field and two step buttons. Every change goes through
 * commitValue, which clamps to min..max, refreshes both texts and calls onChangeListener only when
 * the stored value actually changes. Typed text comes back through PickerTextWatcher; the
 * updatingText flag lets it ignore the picker's own setText calls.
 */
package com.dornebex.albusair.views.picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import app.ids.IdResources
import app.ids.ViewIds

class IntPickerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), View.OnClickListener {

  /**
   * Inflation must precede the findViewById properties that follow.
   */
  init {
    LayoutInflater.from(context).inflate(IdResources.H6, this)
  }

  private val displayView: TextView = findViewById(ViewIds.ry)
  private val inputField: EditText = findViewById(ViewIds.qy)
  /**
   * True only while refreshText writes to inputField, so the text watcher does not commit the
   * value it just wrote.
   */
  private var updatingText = false

  /**
   * Setting min or max directly does not reclamp the current value; setRange does.
   */
  var min: Int = 0
  var max: Int = 9
  var step: Int = 1
  var onChangeListener: (Int, Boolean) -> Unit = { _, _ -> }

  var enableKeyboard: Boolean = false
    set(value) {
      field = value
      inputField.isEnabled = value
    }

  var adapter: ValueFormatter = DefaultValueFormatter()

  private var currentValue: Int = 0

  var value: Int
    get() = currentValue
    set(value) = commitValue(value, false)

  init {
    // Refreshing on focus change lets the formatter format the label differently while the field
    // has focus.
    inputField.onFocusChangeListener =
        OnFocusChangeListener { _, hasFocus -> refreshText(fromKeyboard = hasFocus) }
    inputField.setOnEditorActionListener { _, _, _ -> refreshText(); false }
    inputField.addTextChangedListener(PickerTextWatcher(this))

    refreshText()

    findViewById<View>(ViewIds.sy).setOnClickListener(this)
    findViewById<View>(ViewIds.ty).setOnClickListener(this)
  }

  /**
   * The label uses the formatter, but the field always gets the raw number, e.g. 0 shows "-" in
   * the label and "0" in the field.
   */
  private fun refreshText(fromKeyboard: Boolean = false) {
    val labelText = adapter.format(currentValue, fromKeyboard)
    displayView.text = labelText

    updatingText = true
    inputField.setText(value.toString())
    // Moves the cursor to the end of the new text.
    inputField.setSelection(inputField.length())
    updatingText = false
  }

  /**
   * Example: with min 0 and max 9, commitValue(12) stores 9; if 9 was already stored, neither a
   * refresh nor a listener call happens.
   */
  private fun commitValue(value: Int, fromKeyboard: Boolean) {
    val realValue = value.coerceIn(min, max)
    if (currentValue != realValue) {
      currentValue = realValue
      refreshText(fromKeyboard)
      onChangeListener(realValue, fromKeyboard)
    }
  }

  private fun decrement() = commitValue(currentValue - step, fromKeyboard = false)

  private fun increment() = commitValue(currentValue + step, fromKeyboard = false)

  internal fun isUpdatingText() = updatingText

  internal fun commitFromText(value: Int, fromKeyboard: Boolean) =
    commitValue(value, fromKeyboard)

  /**
   * Reclamps the current value to the new bounds, e.g. value 7 with setRange(0, 5) becomes 5 and
   * the listener fires.
   */
  fun setRange(min: Int, max: Int): IntPickerView {
    this.min = min
    this.max = max
    commitValue(value, fromKeyboard = false)
    return this
  }

  /**
   * Clicks from any other view id are ignored.
   */
  override fun onClick(v: View?) {
    v?.id?.let {
      when (it) {
        ViewIds.sy -> decrement()
        ViewIds.ty -> increment()
      }
    }
  }

  interface ValueFormatter {
    fun format(value: Int, fromKeyboard: Boolean): String
  }

}
