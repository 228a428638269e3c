/*
 * View contract for the period picker: a date dialog, start and end date or placeholder slots, an
 * unlimited toggle, errors and the accepted selection.
 */
package app.periodpicker

import com.dornebex.albusair.scenes.common.models.Period
import java.util.Date
import kotlin.reflect.KFunction

interface PeriodPickerView {
    /**
     * Month is zero-based; onComplete is the presenter's onSetStart or onSetEnd, taking the chosen
     * Date.
     */
    fun showDatePicker(currentDay: Int, currentMonth: Int, currentYear: Int, onComplete: KFunction<Unit>)
    
    fun setUnlimitedState(isUnlimited: Boolean)
    
    fun showStartDate(date: Date)
    fun hideStartPlaceholder()
    fun hideStartDate()
    fun showStartPlaceholder()
    
    fun showEndDate(date: Date)
    fun hideEndPlaceholder()
    fun hideEndDate()
    fun showEndPlaceholder()
    
    fun setPickersEnabled(isEnabled: Boolean)
    fun showInvalidRangeError()
    fun showNoSelectionError()
    fun showSelection(period: Period)
}
