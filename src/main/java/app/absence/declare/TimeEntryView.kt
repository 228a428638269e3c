/*
 * Declares the display side of a time-entry form: dialogs, pickers, messages, field resets, and
 * switches for saving, editing and input. The picker calls give back their result through a
 * callback instead of a return value.
 */
package app.absence.declare

import com.dornebex.albusair.models.enums.AbsenceReason
import java.util.Date
import kotlin.reflect.KFunction

interface TimeEntryView {
    fun resetFields()
    fun showWarning()
    /**
     * Hours arrive as ready-made text, so any formatting happens in the caller.
     */
    fun setEndHour(hour:String)
    fun setStartHour(hour:String)
    fun showSearchResults()
    fun showFilter()
    fun showCalendar()
    fun hideCalendar()
    fun showPreview()
    fun showHistory()
    fun showDeleteDialog()
    fun showValidationError()

    // onComplete is invoked with the picked time
    fun pickTime(hours: Int, minutes: Int, onComplete: KFunction<Unit>)
    fun showDate(date: Date)
    fun setEnddate(date:Date)
    fun hideDialog()
    fun showSummary()
    fun showEmptyMessage()
    // onComplete is invoked with the picked date
    fun pickDate(currentDay: Int, currentMonth: Int, currentYear: Int, onComplete: KFunction<Unit>)
    fun refresh()
    fun showAbsenceType(reason: AbsenceReason)
    fun showDatePicker()
    fun showTimePicker()
    fun clearForm()
    fun showAddedMessage()
    fun disableInput()
    fun showSaveSuccess()
    fun clearErrors()
    fun hideKeyboard()

    fun setSaveEnabled(enabled: Boolean)

    fun hideProgress()

    fun closeView()

    fun setEditing(isEditing: Boolean)

    fun resetSelection()

}
