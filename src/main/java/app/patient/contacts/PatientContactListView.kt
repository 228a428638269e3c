/*
 * Calls a presenter uses to drive the contact list screen: filling the speed dial, showing rows,
 * and opening the form for a new or an existing contact.
 */
package app.patient.contacts

import com.dornebex.albusair.models.enums.PatientContactType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.FabItem
import patientcontact.PatientContactRow

interface PatientContactListView {

    fun showFabItems(items: List<FabItem>)
    fun showContacts(items: List<PatientContactRow>)
    fun openNewContactForm(type: PatientContactType)
    fun openEditForm(id: CabinetObjIdentifier)
}
