/*
 * Handles birthday and cell-phone edits for the patient details presenter: a changed value is
 * validated, errors are recorded under patientId, the view shows an error or warning, and the
 * value is then stored through updateCurrentPatient. A private helper builds a Patient update
 * lambda that sets a property only when it differs and notifies the view from a coroutine.
 */
package app.form.patientdetail

import app.validation.PatientError
import com.dornebex.albusair.models.core.Patient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1

suspend fun PatientDetailsFormPresenter.onBirthdayChange(birthday: String) {
    val patient = currentPatient()
    // Validation and view feedback run only when the text differs from the stored birthday, but
    // the value is passed on either way.
    if (patient.birthday != birthday) {
        if (simpleValidator.isBirthdayInvalid(birthday, true)) {
            errors.addError(patientId, PatientError.PATIENT_INVALID_BIRTHDAY)
            // An invalid birthday that also fails this check gets a warning instead of an error.
            if (simpleValidator.isBirthdayTooYoungOrInvalid(birthday)) {
                view.showBirthdayWarning()
            } else {
                view.showBirthdayError()
            }
        } else {
            view.setBirthdayError(false)
        }
    }
    updateCurrentPatient(Patient::birthday, birthday)
}

suspend fun PatientDetailsFormPresenter.onCellPhoneChange(cellNumber: String) {
    val patient = currentPatient()
    if (patient.cellNumber != cellNumber) {
        if (simpleValidator.isCellNumberInvalid(cellNumber)) {
            // One failed check records both the length error and the format error.
            errors.addError(patientId, PatientError.PATIENT_INVALID_NUMBER_CELLPHONE_LENGTH)
            errors.addError(patientId, PatientError.PATIENT_INVALID_NUMBER_CELLPHONE_FORMAT)
            view.showCellNumberError()
        } else {
            view.setCellNumberError(false)
        }
    }
    updateCurrentPatient(Patient::cellNumber, cellNumber)
}

// Sets the property only when the value differs, then runs onChange and notifies the view.
private fun <T> PatientDetailsFormPresenter.fieldChange(
    property: KMutableProperty1<Patient, T>,
    value: T,
    onChange: Patient.() -> Unit = {}
): Patient.() -> Unit = {
    if (property.get(this) != value) {
        property.set(this, value)
        onChange(this)
        // The view is notified on a new scope built from dispatcher and job, so the returned
        // lambda does not need to suspend.
        CoroutineScope(dispatcher + job).launch {
            view.onFieldChanged()
        }
    }
}
