/*
 * Turns a two-argument callback into a row-index callback that adds the picker's value, read at
 * each call.
 */
package com.dornebex.albusair.scenes.prescription.hpprescription.edit.repeated

import com.dornebex.albusair.views.picker.IntPickerView

class IntCallbackAdapter(
    private val callback: (Int, Int) -> Unit,
    private val picker: IntPickerView,
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        callback(index, picker.value)
    }
}
