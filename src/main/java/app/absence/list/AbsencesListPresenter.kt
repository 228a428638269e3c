/*
 * Presenter contract for a patient's absence list: it holds its view and patient, handles row and
 * add clicks, and can be reloaded.
 */
package app.absence.list

import app.cardreader2.ValueHolder
import app.lifecycle4.ReloadReceiver
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface AbsencesListPresenter : ValueHolder<AbsencesListView>, ReloadReceiver.Reloadable {
    var patientId: CabinetObjIdentifier
    fun onAbsenceClicked(absenceId: CabinetObjIdentifier)
    fun onAddAbsenceClicked()
    fun start()
    fun stop()
}
