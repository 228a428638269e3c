package app.form.patientdetail

import com.dornebex.albusair.models.core.Patient

/**
 * Updates the edited patient draft when the first-name field changes in the
 * patient details form.
 */
internal class OnFirstNameChange(
    private val presenter: PatientDetailsFormPresenter,
    private val firstName: String
) {
    /**
     * Persists the new first-name value into the current patient draft.
     */
    suspend operator fun invoke() {
        // Stored as typed, empty included. Nothing is validated and the view is not refreshed.
        presenter.updatePatient(Patient::firstName, firstName)
    }
}
