package app.form.patientdetail

import app.validation.PatientError
import com.dornebex.albusair.models.core.Patient

/**
 * Reacts to patient email edits by applying local format checks and then
 * storing the updated draft value.
 */
internal class OnEmailChange(
    private val presenter: PatientDetailsFormPresenter,
    private val email: String
) {
    /**
     * Validates edited email input immediately and then persists it on the
     * draft patient.
     */
    suspend operator fun invoke() {
        val patient = presenter.awaitPatient()
        if (patient.email != email) {
            // An empty email is treated as invalid. It records the format error and shows it.
            if (email.isNotEmpty() && !presenter.simpleValidator.isEmailInvalid(email)) {
                presenter.view.setEmailValid(false)
            } else {
                presenter.errorRepositoryOf.record(
                    presenter.currentCabinet(),
                    PatientError.PATIENT_INVALID_EMAIL_FORMAT
                )
                presenter.view.showEmailError()
            }
        }
        // Persisted regardless of the check, so the draft may hold an invalid email.
        presenter.updatePatient(Patient::email, email)
    }
}
