/*
 * Display calls a DateTimePresenter makes: recent rdv choices, the picked date, date and hour
 * texts, and picker values.
 */
package app.timeline.datetime

import app.timeline.form.TypedLabel
import java.util.Date

interface DateTimeView {

    fun showLastRdvs(values: List<TypedLabel>)
    fun showPickedDate(pickedDate: Date)
    fun setDateText(date: String)
    fun setHourText(hour: String)
    fun setDate(day: Int, month: Int, year: Int)
    fun setTime(hours: Int, minutes: Int)
}
