/*
 * Shows patient search results, the cabinet choice, navigation to a cabinet, and the empty and
 * end-of-list states.
 */
package app.patient.select

import app.patient.PatientRow
import com.dornebex.albusair.scenes.common.models.DisplayableItem

interface SelectPatientView {
    fun showSearchResults(rows: List<PatientRow>)
    fun navigateToCabinet(cabinetId: String?)
    fun showPatients(rows: List<PatientRow>)
    fun showCabinets(cabinets: List<DisplayableItem>)
    fun showEndOfPatients()
    fun showEmptyState()
}
