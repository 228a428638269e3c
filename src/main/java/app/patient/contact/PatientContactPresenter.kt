/*
 * Presenter contract for the patient contact form. It exposes the start and stop lifecycle, a
 * change callback for each field, and save, delete and discard actions. It also holds mutable
 * state: a required patientId, a nullable contact identifier and type, and a submitPending flag.
 */
package app.patient.contact

import app.cardreader2.ValueHolder
import com.dornebex.albusair.models.enums.PatientContactType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface PatientContactPresenter : ValueHolder<PatientContactView> {

    fun start()
    fun stop()

    var contactType: PatientContactType?
    fun onDeleteClicked()

    var contactIdentifier: CabinetObjIdentifier?
    var submitPending: Boolean

    fun onDiscardConfirmed()
    var patientId: CabinetObjIdentifier

    fun onRelationChange(value: String)
    fun onEmailChange(value: String)
    fun onFirstPhoneChange(value: String)
    fun onSecondPhoneChange(value: String)
    fun onFirstNameChange(value: String)
    fun onLastNameChange(value: String)
    fun onCommentChange(value: String)

    fun onSaveClicked()
}
