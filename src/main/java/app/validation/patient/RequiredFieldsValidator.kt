/*
 * Reports each blank required field: cabinet id, first name and last name. Blank covers empty and
 * whitespace-only strings, and every check runs, so all three errors can appear together.
 */
package app.validation.patient

import app.validation.PatientError
import app.validation.Validator
import com.dornebex.albusair.models.core.Patient

class RequiredFieldsValidator : Validator<Patient, PatientError> {
    override fun validate(candidate: Patient): List<PatientError> = mutableListOf<PatientError>().apply {
        if (candidate.cabinetId.isBlank())
            add(PatientError.PATIENT_MISSING_CABINET)
        if (candidate.firstName.isBlank())
            add(PatientError.PATIENT_EMPTY_FIRST_NAME)
        if (candidate.lastName.isBlank())
            add(PatientError.PATIENT_EMPTY_LAST_NAME)
    }
}
