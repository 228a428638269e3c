package app.form.patientdetail

import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.utils.nullIfBlank
import locality.LocalityResult
import position.GrabbedPosition

class PatientDetailsFormPresenter {
    private suspend fun onIsInvalidChange(isInvalid: Boolean) {
        if (!isInvalid) {
            saveInvalidityFlagOf(false)
        }

        // Turning invalidity off also clears both period dates, so no stale period survives the
        // flag.
        val updatedPatient = updatePatientWithOf {
            Patient::invalid.patchWith(isInvalid).invoke(this)

            if (!isInvalid) {
                invalidityStartDate = null
                invalidityEndDate = null
            }
        }

        showInvalidityPeriodOf(updatedPatient)
        showInvalidityOf(updatedPatient)
    }

    private suspend fun onIsVulnerableChange(isVulnerable: Boolean) {
        updatePatientPropertyOf<Boolean>(Patient::isVulnerable, isVulnerable)
    }

    private suspend fun onLastNameChange(comment: String) {
        updatePatientPropertyOf<String>(Patient::lastName, comment)
    }

    /**
     * A null locality is stored as an empty id, not as null.
     */
    private suspend fun onLocalityChosen(localityIdOrnull: String?) {
        // A new locality invalidates any previously grabbed coordinates
        val updatedPatient = updatePatientPropertyOf(Patient::localityId, localityIdOrnull ?: "") {
            latitude = null
            longitude = null
        }

        with (updatedPatient.localityId) {
            showLocalityOf(this)
            showZoneOf(updatedPatient, awaitZones())
        }
    }

    private suspend fun onObservationChange(comment: String) {
        updatePatientPropertyOf<String>(Patient::comment, comment)
    }

    private fun updateAddress(
        localityResult: LocalityResult?,
        grabbedPosition: GrabbedPosition
    ): Patient.() -> Unit = {
        if (localityResult?.localityId?.objectId != null) {
            // The locality id is only overwritten when the result carries an object id; otherwise
            // the current one is kept.
            Patient::localityId.patchWith(localityResult.localityId?.objectId!!).invoke(this)
        }

        val address = grabbedPosition.address.nullIfBlank()

        if (address != null) {
            // A blank grabbed address leaves address and coordinates untouched. Replacing a filled
            // address1 also empties address2, which belonged to the old address.
            if (!this.address1.isBlank())
                Patient::address2.patchWith("").invoke(this)

            Patient::address1.patchWith(address).invoke(this)
            Patient::latitude.patchWith(grabbedPosition.position.latitude).invoke(this)
            Patient::longitude.patchWith(grabbedPosition.position.longitude).invoke(this)
        }
    }
}
