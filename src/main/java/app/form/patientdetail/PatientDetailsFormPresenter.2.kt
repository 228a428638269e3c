package app.form.patientdetail

import app.locality2.LocalityMatch
import app.validation.PatientError
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import position.GrabbedPosition
import java.util.UUID

class PatientDetailsFormPresenter {

    suspend fun onPositionGrabbed(grabbedPosition: GrabbedPosition) {
        // A position without a city counts as NoMatch, so nothing is saved and no locality is
        // shown as selected.
        val localityInfoMatch = grabbedPosition.city?.let { localityDuplicateChecker.run(it) }
            ?: LocalityMatch.NoMatch
        val localityRow = when (localityInfoMatch) {
            is LocalityMatch.NoMatch -> {
                // Unknown city: it is saved as a new locality of the cabinet
                val savedRow = when (grabbedPosition.city) {
                    null -> null
                    else -> localitySaver.run(grabbedPosition.city.copy(
                        localityId = CabinetObjIdentifier(UUID.randomUUID().toString(),
                            cabinet.cabinetId)))
                }
                showLocalityOf(savedRow?.localityId?.objectId)
                savedRow
            }
            is LocalityMatch.MultipleMatch -> {
                view.showLocalities(localityInfoMatch.localityRows.map { localityRow -> localityRow.localityId })
                null
            }
            is LocalityMatch.SingleMatch -> when (localityInfoMatch.withKm) {
                false -> {
                    showLocalityOf(localityInfoMatch.localityRow.localityId.objectId)
                    localityInfoMatch.localityRow
                }
                // A match carrying a distance is not picked automatically; it is offered as a
                // single choice, like a multiple match.
                true -> {
                    view.showLocalities(listOf(localityInfoMatch.localityRow.localityId))
                    null
                }
            }
        }
        val patient = updatePatientWithOf {
            latitude = grabbedPosition.location.latitude
            longitude = grabbedPosition.location.longitude
            // Null whenever the user still has to choose a locality, which clears any city set
            // before.
            cityLocalityId = localityRow?.localityId?.objectId
            // An empty address keeps the previous address1 rather than blanking it.
            if (grabbedPosition.address.isNotEmpty()) {
                address1 = grabbedPosition.address
            }
            grabbedPosition.polygon?.let { zoneId = it.zoneId }
        }
        if (grabbedPosition.address.isNotEmpty()) {
            view.showAddress(grabbedPosition.address)
        } else if (grabbedPosition.city?.localityId != null) {
            view.showInvalidForm()
        }
        showZoneOf(patient, loadZones())
    }

    suspend fun onPrescriberChosen(prescriberId: String?) {
        // A cleared prescriber is stored as an empty string, not null.
        showPrescriberOf(updatedDraft(Patient::favoritePrescriberId, prescriberId ?: ""), loadMelvevan())
    }

    suspend fun onSituationChange(situation: Situation) {
        showSituationOf(updatedDraft(Patient::situation, situation.rawValue))
    }

    suspend fun onSocialSecurityChange(socialSecurityNumber: String) {
        // Validation runs only when the number differs from the stored patient's.
        if (awaitPatient().socialSecurityNumber != socialSecurityNumber) {
            if (!socialSecurityValidator.validate(socialSecurityNumber) && socialSecurityNumber.isNotEmpty()) {
                view.scrollToCivility(false)
            } else {
                errorRepository.report(cabinet, PatientError.PATIENT_INVALID_SOCIAL_SECURITY)
                view.clearDate()
            }
        }
        updatedDraft(Patient::socialSecurityNumber, socialSecurityNumber)
    }

    suspend fun onStreet1Change(street1: String) {
        // Editing the street drops the grabbed coordinates, since they no longer match the typed
        // address.
        updatedDraft(Patient::address1, street1) {
            latitude = null
            longitude = null
        }
    }

    suspend fun onStreet2Change(street2: String) {
        updatedDraft(Patient::address2, street2) {
            latitude = null
            longitude = null
        }
    }
}
