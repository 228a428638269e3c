package app.patient.contact

import app.cardreader2.ValueHolder
import com.dornebex.albusair.models.enums.PatientContactType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

/**
 * Contract for the patient contact form. Its PatientContactView is handed over through ValueHolder
 * instead of the constructor.
 */
interface PatientContactPresenter : ValueHolder<PatientContactView> {

    fun start()
    fun stop()

    fun addContact(type: PatientContactType)
    fun cancel()

    fun editContact(contactId: CabinetObjIdentifier)
    fun setEditing(edit: Boolean)

    fun confirmDelete()
    fun deleteContact(contactId: CabinetObjIdentifier)

    fun onSearchChanged(value: String)
    fun onEmailChanged(value: String)
    fun onPhoneChanged(value: String)
    fun onMobileChanged(value: String)
    fun onFirstNameChanged(value: String)
    fun onLastNameChanged(value: String)
    fun onNoteChanged(value: String)

    /**
     * Persists the form as a whole.
     */
    fun save()
}
