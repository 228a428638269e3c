/*
 * Contract for the stop-date presenter: set the initial date and warning flag, call start, then
 * pass in text changes and the confirm action.
 */
package app.prescription.stopdate

import app.cardreader2.ValueHolder
import java.util.Date

interface StopDatePresenter : ValueHolder<StopDateView> {
    fun start()
    fun stop()
    fun setWarningNeeded(needed: Boolean)
    fun onDateTextChanged(value: String)
    fun onConfirm()
    fun setInitialDate(date: Date?)
}
