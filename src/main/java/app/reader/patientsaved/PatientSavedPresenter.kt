/*
 * Presenter contract for the patient-saved view: set the view and the patient id before start, and
 * call stop to end the work.
 */
package app.reader.patientsaved

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface PatientSavedPresenter : ValueHolder<PatientSavedView> {
    fun setPatientId(patientId: CabinetObjIdentifier)
    fun start()
    fun stop()
}
