/*
 * Contract for a presenter that edits an rdv date and time and drives the DateTimeView it holds.
 */
package app.timeline.datetime

import app.cardreader2.ValueHolder
import app.timeline.form.TypedLabel
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date

interface DateTimePresenter : ValueHolder<DateTimeView> {

    fun onItemSelected(item: TypedLabel)
    /**
     * Holds both the day and the time of day being edited.
     */
    var pickedDate: Date
    fun refreshPickedDate()
    fun showTimePicker()
    fun onHourPicked(hour: Date)
    var patientId: CabinetObjIdentifier
    fun onDatePicked(date: Date)
    fun showDatePicker()
    fun start()
    fun stop()
}
