/*
 * Declares what a screen that shows one appointment's details must be able to display and open. It
 * builds on the rights-alert view, typed with RdvTreatmentCareRow, and on the deletion-alert view.
 * The methods fall into three groups: show/hide toggles for progress, dialogs, search and empty
 * states; setters that render single patient, prescriber, location and note fields; and open calls
 * that navigate to a CabinetObjIdentifier or start phone, email or maps actions. RdvView in the
 * same package takes this type as its ValueHolder argument.
 */
package app.agenda.details

import app.cabinet.alert.RdvDeletionAlertContract
import app.cabinet.alert.RightsAlertContract
import app.rdv3.NextRdvRow
import app.rdv3.PendingAssociation
import app.rdv3.RdvTreatmentCareRow
import com.dornebex.albusair.models.enums.prescriptions.CareLocationType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.FabItem
import com.google.android.gms.maps.model.LatLng
import patient.data.PatientDetails
import postit.PostItRow
import rdv.details.RdvDetailsRow

interface RdvDetailView : RightsAlertContract.RightsView<RdvTreatmentCareRow>, RdvDeletionAlertContract.View {
    fun callPhoneNumber(number: String)

    fun clearFields()

    fun hideDialog()

    fun hideEmptyState()

    fun hideKeyboard()

    fun hideProgress()

    fun hideSearch()

    fun onRefresh()

    fun openDraft(draftId: CabinetObjIdentifier)

    fun openDraftEditor(draftId: CabinetObjIdentifier)

    fun openDraftPreview(draftId: CabinetObjIdentifier)

    fun openMapsNavigation()

    fun openPatientHistory(patientId: CabinetObjIdentifier)

    fun openPatientRecord(patientId: CabinetObjIdentifier)

    fun openPrescriber(prescriberId: CabinetObjIdentifier)

    fun openPrescriberProfile(patientId: CabinetObjIdentifier)

    fun openPrescription(patientId: CabinetObjIdentifier)

    fun openRdvDetails(patientId: CabinetObjIdentifier)

    fun openTimeline(patientId: CabinetObjIdentifier)

    fun sendEmail(email: String)

    fun setSubtitle(subtitle: String)

    /**
     * The street and city arrive as text, with a separate Google Maps LatLng for the position, so
     * the displayed address and the coordinates are not derived from each other here.
     */
    fun showAddress(address: String, city: String, latlng: LatLng)

    fun showAddressLine2(address2: String)

    fun showCabinetName(cabinetName: String)

    fun showCareLocation(careLocationType: CareLocationType)

    fun showDate(date: String)

    fun showDateOfBirth(dateOfBirth: PatientDetails.BirthDate)

    fun showDefaultCare()

    fun showDialog()

    fun showEmail(email: String)

    fun showEmptyMessage()

    fun showEmptyRdvs()

    fun showEmptyView()

    fun showFormattedNumber(formattedNumber: String)

    fun showHealthPro(hpName: String)

    fun showItems(items: List<out PostItRow>)

    fun showLocationSettings()

    fun showNextRdvs(nextRdvs: List<NextRdvRow>)

    fun showNote(note: String)

    fun showNumber(number: String)

    fun showObservations(observations: String)

    /**
     * The item list comes paired with the identifier of the patient the items belong to.
     */
    fun showPatientItems(items: List<FabItem>, patientId: CabinetObjIdentifier)

    fun showPendingAssociation(pendingAssociation: PendingAssociation)

    fun showPlaceOnMap(address: String, latlng: LatLng, patientName: String, text: String)

    fun showPrescriberName(prescriberName: String)

    fun showProgress()

    fun showRawData(data: String)

    /**
     * The isAbsence flag is passed next to the rows, not inside them.
     */
    fun showRdvDetails(isAbsence: Boolean, rdvDetailsRows: List<RdvDetailsRow>)

    fun showRetry()

    fun showSaveSuccess()

    fun showSync()

    fun showTreatmentCareRow(rdvTreatmentCareRow: RdvTreatmentCareRow)

    fun showZone(zone: String)
}
