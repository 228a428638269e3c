/*
 * Screen side of the absence list: rows or an empty state, the patient name as subtitle, the
 * editor and blocking messages.
 */
package app.absence.list

import app.absence.AbsenceRow
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface AbsencesListView {
    fun displayAbsences(items: List<AbsenceRow>)
    fun openAbsenceEditor(patientId: CabinetObjIdentifier, absenceId: CabinetObjIdentifier?)
    fun displayNoAbsence()
    fun showFinalizedAbsenceMessage(absenceId: CabinetObjIdentifier)
    fun setSubtitle(subtitle: String)
    fun showPendingAbsenceMessage()
}
