/*
 * Feeds typed text back into IntPickerView, skipping edits the picker makes itself; empty or
 * unparsable text commits 0, which the picker then clamps into range.
 */
package com.dornebex.albusair.views.picker

import android.text.Editable
import app.form.SimpleTextWatcher

class PickerTextWatcher(private val picker: IntPickerView) : SimpleTextWatcher() {

  override fun afterTextChanged(s: Editable) {
    if (!picker.isUpdatingText()) {
      super.afterTextChanged(s)
      try {
        val value = s.toString().toInt()
        picker.commitFromText(value, true)
      } catch (e: Exception) {
        picker.commitFromText(0, true)
      }
    }

  }

}
