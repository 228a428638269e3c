/*
 * Declares the display contract for a patient summary screen. Each section of patient data
 * (identity, situation, location, phones, email, rights, prescriber, cabinet, observations,
 * post-its, contacts) has show methods, usually paired with showNo or hide variants for when the
 * data is absent. The open methods navigate elsewhere, each taking a CabinetObjIdentifier for the
 * patient, prescriber or draft to act on.
 */
package app.contacts

import com.dornebex.albusair.models.enums.PatientContactType
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.FabItem
import com.google.android.gms.maps.model.LatLng
import patient.data.PatientDetails
import patient.data.PatientDetailsContactRow
import postit.PostItRow

interface PatientSummaryView {

    fun showContactsGroup()

    fun showRallenoCardError()

    fun showNoZone()

    fun showRelatives(
        relatives: List<PatientDetailsContactRow>,
        actionText: Int
    )

    fun hideEmail()

    fun openPrescriptions(patientId: CabinetObjIdentifier)

    fun showZone(zoneName: String)

    /**
     * Every editor-opening method in this interface takes a draft identifier, while the navigation
     * methods take the patient or prescriber identifier.
     */
    fun openContactsEditor(draftId: CabinetObjIdentifier)

    fun setEditable(isEditable: Boolean)

    fun showSocialSecurity(data: String)

    fun showCaregivers(
        caregivers: List<PatientDetailsContactRow>,
        actionText: Int
    )

    fun showNoPrescriber()

    fun openAmoEditor(draftId: CabinetObjIdentifier)

    fun showPhoneNumber(number: String)

    /**
     * latlng is nullable, so an implementation has to handle an address with no coordinates.
     */
    fun showAddressOnMap(
        address: String, latlng: LatLng?, patientName: String,
        text: String
    )

    fun hideMap()

    fun hideCabinet()

    fun openAbsences(patientId: CabinetObjIdentifier)

    /**
     * Identity data arrives as preformatted strings; the flags tell the implementation about
     * card-read state, editability and ALD status.
     */
    fun showPatientInfo(
        name: String, info0: String,
        info1: String, dates: String,
        rallenoRead: Boolean, isEditable: Boolean,
        hasAld: Boolean
    )

    /**
     * The death date is a preformatted string passed alongside the situation rather than a date
     * type.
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

    fun hideSecondAddress()

    fun showAvatar(avatarUrl: String)

    fun sendEmail(email: String)

    fun openDetailsEditor(draftId: CabinetObjIdentifier)

    fun showEmail(email: String)

    fun openPrescriberDetail(prescriberId: CabinetObjIdentifier)

    fun openContactType(
        patientId: CabinetObjIdentifier,
        type: PatientContactType
    )

    fun dialNumber(formattedNumber: String)

    fun showNoAmc()

    fun showAnimation()

    fun showCabinetName(cabinetName: String)

    fun showMobileNumber(number: String)

    fun showItems(items: List<PostItRow>)

    fun openAmcEditor(draftId: CabinetObjIdentifier)

    /**
     * Full access is given per cabinet, so the implementation receives the cabinet id along with
     * the flag.
     */
    fun setAccessRights(hasFullAccess: Boolean, cabinetId: String)

    fun hidePostIts()

    fun showNoDateOfBirth()

    fun setAbsentVisible(visible: Boolean)

    fun showGenericError()

    fun showNoObservations()

    fun showNoCabinet()

    fun hideRallenoCardStatus()

    fun showSecondAddress(address2: String)

    fun showObservations(observations: String)

    fun showNoPhoneNumber()

    fun hideAnimation()

    /**
     * The birth date is passed as PatientDetails.BirthDate rather than as a formatted string;
     * showNoDateOfBirth covers the absent case.
     */
    fun showDateOfBirth(dateOfBirth: PatientDetails.BirthDate)

    fun showNoSocialSecurity()

    fun openAbsenceDeclaration(patientId: CabinetObjIdentifier)

    fun showRights(
        name: String, info: String,
        period: String, areRightsOpen: Boolean
    )

    fun openObservationTimeline(patientId: CabinetObjIdentifier)

    fun hideSituation()

    fun hideAmc()

    fun showContactItems(items: List<FabItem>)
}
