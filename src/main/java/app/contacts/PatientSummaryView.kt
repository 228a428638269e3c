package app.contacts

import com.dornebex.albusair.models.enums.PatientContactType
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.FabItem
import com.google.android.gms.maps.model.LatLng
import patient.data.PatientDetails
import patient.data.PatientDetailsContactRow
import postit.PostItRow

/**
 * Display and navigation contract for a patient's summary screen. Navigation targets are
 * identified by CabinetObjIdentifier values.
 */
interface PatientSummaryView {

    fun showLoadingPatient()

    fun showAddressEditor()

    fun hideAddressEditor()

    fun showRelatives(
        relatives: List<PatientDetailsContactRow>,
        actionText: Int
    )

    fun showPatientDetails()

    fun openPatientHistory(patientId: CabinetObjIdentifier)

    fun showZone(zoneName: String)

    fun openContactsEditor(draftId: CabinetObjIdentifier)

    fun setEditable(isEditable: Boolean)

    fun showData(data: String)

    fun showCaregivers(
        caregivers: List<PatientDetailsContactRow>,
        actionText: Int
    )

    fun showEmptyPatient()

    fun openAmoEditor(draftId: CabinetObjIdentifier)

    fun showPhoneNumber(number: String)

    fun showAddressOnMap(
        address: String, latlng: LatLng?, patientName: String,
        text: String
    )

    fun showProgress()

    fun hideProgress()

    fun openAbsences(patientId: CabinetObjIdentifier)

    /**
     * The flags drive read-card, edit and ALD indicators; the strings are passed through already
     * formatted.
     */
    fun showPatientInfo(
        name: String, info0: String,
        info1: String, dates: String,
        rallenoRead: Boolean, isEditable: Boolean,
        hasAld: Boolean
    )

    /**
     * deathDate is a display string that comes with the situation.
     */
    fun showSituation(situation: Situation, deathDate: String)

    fun showLocation(
        address: String, city: String,
        latlng: LatLng?
    )

    fun showRightsPeriod(
        name: String, info: String,
        period: String, areRightsOpen: Boolean
    )

    fun showPrescriberName(prescriberName: String)

    fun hideContent()

    fun showAvatar(avatarUrl: String)

    fun showEmail(email: String)

    fun openDetailsEditor(draftId: CabinetObjIdentifier)

    fun sendEmail(email: String)

    fun openPrescriberDetail(prescriberId: CabinetObjIdentifier)

    /**
     * Opens the contact screen scoped to one patient and one contact type.
     */
    fun openContactType(
        patientId: CabinetObjIdentifier,
        type: PatientContactType
    )

    /**
     * Expects a number that is already formatted, unlike showPhoneNumber, which only displays one.
     */
    fun dialNumber(formattedNumber: String)

    fun showEmptyAddress()

    fun showEmptyRelatives()

    fun showCabinetName(cabinetName: String)

    fun sendSms(number: String)

    fun showItems(items: List<PostItRow>)

    fun openAmcEditor(draftId: CabinetObjIdentifier)

    /**
     * Access is decided per cabinet; cabinetId identifies which cabinet the flag applies to.
     */
    fun setAccessRights(hasFullAccess: Boolean, cabinetId: String)

    fun showNoAccess()

    fun hideNoAccess()

    fun setAbsentVisible(visible: Boolean)

    fun showEmptyNotes()

    fun showNotesEditor()

    fun hideNotesEditor()

    fun showLoadingNotes()

    fun showSecondAddress(address2: String)

    fun showObservations(observations: String)

    fun openObservations()

    fun showNoObservations()

    fun showDateOfBirth(dateOfBirth: PatientDetails.BirthDate)

    fun showPatientRights()

    fun openPatientRecord(patientId: CabinetObjIdentifier)

    fun showRights(
        name: String, info: String,
        period: String, areRightsOpen: Boolean
    )

    fun openPatientCard(patientId: CabinetObjIdentifier)

    fun showRallenoStatus()

    fun showEmptyFields()

    fun showContactItems(items: List<FabItem>)
}
