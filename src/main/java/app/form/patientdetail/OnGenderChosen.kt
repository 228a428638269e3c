package app.form.patientdetail

import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.Gender

/**
 * Applies a gender choice selected from the patient details UI to the draft
 * patient and refreshes the gender display.
 */
internal class OnGenderChosen(
    private val presenter: PatientDetailsFormPresenter,
    private val gender: Gender
) {
    /**
     * Persists the chosen gender value on the draft patient and updates the
     * presenter view with the updated patient.
     */
    suspend operator fun invoke() {
        // The enum's rawValue is stored, not the enum. The gender display is refreshed from the
        // returned patient.
        val patient = presenter.updatePatient(Patient::gender, gender.rawValue)
        presenter.showGender(patient)
    }
}
