/*
 * Presenter contract for the contact list. It holds a PatientContactListView through ValueHolder,
 * loads a cabinet, has start, stop and reload calls, and handles speed-dial and row clicks.
 */
package app.patient.contacts

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import patientcontact.PatientContactRow

interface PatientContactPresenter : ValueHolder<PatientContactListView> {

    val cabinetId: CabinetObjIdentifier

    fun onFabItemClick(itemId: Int)
    fun loadCabinet(cabinetId: CabinetObjIdentifier)
    fun start()
    fun stop()
    fun reload()
    fun onPatientContactClick(row: PatientContactRow.PatientContactRowCell)
}
