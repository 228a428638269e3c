/*
 * Callbacks the stop-date presenter drives: field text, validity state, the confirm outcomes, the
 * optional warning, and enabling submit.
 */
package app.prescription.stopdate

import java.util.Date

interface StopDateView {
    fun setDateText(date: String)
    fun showDateError()
    fun showSelectedDate(date: Date)
    fun showOutOfBounds(date: Date)
    fun showWarning()
    fun clearDate()
    fun showDateValid()
    fun enableSubmit()
}
