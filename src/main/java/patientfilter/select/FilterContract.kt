/*
 * Calls a FilterView's controller answers, as SelectPatientFilterPresenter implements.
 */
package patientfilter.select

import app.cardreader2.ValueHolder
import patient.filter.PatientFilter

interface FilterContract : ValueHolder<FilterView> {
    fun start()
    fun stop()
    fun persistFilter(filter: PatientFilter)
}
