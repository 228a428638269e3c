/*
 * Shows picker values as plain integers, zero as a dash, ignoring fromKeyboard.
 */
package com.dornebex.albusair.views.picker

class DefaultValueFormatter : IntPickerView.ValueFormatter {

  override fun format(value: Int, fromKeyboard: Boolean): String = if (value == 0) "-" else value.toString()

}
