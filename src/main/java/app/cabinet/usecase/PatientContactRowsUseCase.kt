/*
 * Builds the rows of a patient's contact dialog by merging draft and stored contacts. Drafts from
 * draftRepository take precedence over stored contacts with the same id, and deleted contacts are
 * then dropped. The result is a fixed layout: a relative section header, then relative rows or a
 * placeholder, then a caregiver section header, then caregiver rows or a placeholder. Contacts of
 * any other type are not shown.
 */
package app.cabinet.usecase

import app.data.repository.CabinetRepository
import app.data2.PatientContactRepository
import app.ids.DrawableRes
import app.ids.ResourceIds
import app.media.SyncUseCase
import app.mapping.api.Transform
import com.dornebex.albusair.models.core.PatientContact
import com.dornebex.albusair.models.enums.PatientContactType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.applyIfNotEmpty
import kotlinx.coroutines.CoroutineDispatcher
import patientcontact.PatientContactRow

class PatientContactRowsUseCase(
    private val patientContactRepository: PatientContactRepository

    ,private val draftRepository: CabinetRepository
    ,private val patientContactToRowMapper: Transform<PatientContact,PatientContactRow>,dispatcher: CoroutineDispatcher,) : SyncUseCase<CabinetObjIdentifier,List<PatientContactRow>>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier) : List<PatientContactRow> {
        val patientId = arg

        // Drafts are loaded first so their ids can shadow the stored copies below.
        val contactsFromTransient = draftRepository.loadPatientContacts(patientId)
        val contactsFromTransientIds = contactsFromTransient.map { it.id }
        // Example: drafts {a}, stored {a, b} gives a (draft version) and b.
        val contactsFromPersistent = patientContactRepository.findPatientContacts(patientId.objectId,patientId.cabinetId)
            .filter { contact -> contact.id !in contactsFromTransientIds }

        // Filtering after the merge means a draft marked deleted also hides its stored copy.
        val allContacts =
            (contactsFromTransient + contactsFromPersistent).filter { !it.isDeleted }

        val rows = ArrayList<PatientContactRow>()


        //relative row
        val relatives = ArrayList<PatientContact>()

        // The section header is added even when no relatives exist.
        rows.add(
            PatientContactRow.PatientContactRowSection(ResourceIds.patient_contact_dialog_relative)
        )

        relatives.addAll(allContacts.filter {
            it.contactType == PatientContactType.RELATIVE.rawValue
        })
        // Each relative maps to one row; when the list is empty, a placeholder row stands in.
        if(relatives.applyIfNotEmpty{
                rows.addAll(it.map { r-> patientContactToRowMapper(r) })
            }.isEmpty()) rows.add(PatientContactRow.PatientContactRowPlaceholder(DrawableRes.ic_gray_clock,ResourceIds.patient_contact_dialog_relative_placeholder))

        //caregiver row
        val caregivers = ArrayList<PatientContact>()

        // The caregiver section always follows the relative section.
        rows.add(
            PatientContactRow.PatientContactRowSection(ResourceIds.patient_contact_dialog_caregiver)
        )

        caregivers.addAll(allContacts.filter {
            it.contactType == PatientContactType.CAREGIVER.rawValue
        })
        // Same pattern as relatives, with a different placeholder icon and text.
        if(caregivers.applyIfNotEmpty{
                rows.addAll(it.map { r-> patientContactToRowMapper(r) })
            }.isEmpty()) rows.add(PatientContactRow.PatientContactRowPlaceholder(DrawableRes.ic_patient,ResourceIds.patient_contact_dialog_caregiver_placeholder))

        val data =  rows

        return data
    }
}
