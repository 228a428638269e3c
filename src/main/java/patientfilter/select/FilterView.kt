/*
 * Display side: shows filter rows with the current filter, then closes.
 */
package patientfilter.select

import patient.filter.PatientFilter
import patient.filter.PatientFilterRow

interface FilterView {

    fun showRows(rows: List<PatientFilterRow>, current: PatientFilter)
    fun close()
}
