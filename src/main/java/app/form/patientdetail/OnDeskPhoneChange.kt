package app.form.patientdetail

import app.validation.PatientError
import com.dornebex.albusair.models.core.Patient

/**
 * Reacts to edits of the landline-style patient phone field. It reconciles
 * local phone validation state and persists the draft change.
 */
internal class OnDeskPhoneChange(
    private val presenter: PatientDetailsFormPresenter,
    private val phone: String
) {
    /**
     * Applies local validation to edited input and then stores the desk phone
     * value on the draft patient.
     */
    suspend operator fun invoke() {
        val patient = presenter.awaitPatient()
        // Checks run only when the value differs from the draft, so sending the same value again
        // records nothing.
        if (patient.phoneNumber != phone) {
            // A bad length records both the length and the format error for the current cabinet.
            if (presenter.simpleValidator.isPhoneLengthInvalid(phone)) {
                presenter.errorRepositoryOf.record(
                    presenter.currentCabinet(),
                    PatientError.PATIENT_INVALID_NUMBER_PHONE_LENGTH
                )
                presenter.errorRepositoryOf.record(
                    presenter.currentCabinet(),
                    PatientError.PATIENT_INVALID_NUMBER_PHONE_FORMAT
                )
                presenter.view.showPhoneError()
            } else {
                presenter.view.setPhoneValid(false)
            }
        }
        // Stored whether or not it passed the check, so the draft can hold an invalid number.
        presenter.updatePatient(Patient::phoneNumber, phone)
    }
}
