/*
 * Presenter contract for choosing a date period: start/end pickers and clearing, current-year and
 * unlimited shortcuts, validation, lifecycle.
 */
package app.periodpicker

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.models.Period

interface PeriodPickerPresenter : ValueHolder<PeriodPickerView> {
    var period: Period?
    fun pickStart()
    fun pickEnd()
    fun setCurrentYearEnabled(isEnabled: Boolean)
    fun clearStart()
    fun clearEnd()
    fun validateAndApply()
    fun setUnlimited(isUnlimited: Boolean)
    fun start()
    fun stop()
}
