/*
 * Checks the cell and landline numbers independently, so a patient can get up to two errors.
 */
package app.validation.patient

import app.validation.PatientError
import app.validation.SimpleValidator
import app.validation.Validator
import com.dornebex.albusair.models.core.Patient

class PhoneNumberValidator(
    private val simpleValidator: SimpleValidator
) : Validator<Patient, PatientError> {
    override fun validate(candidate: Patient): List<PatientError> = mutableListOf<PatientError>().apply {
        if (simpleValidator.isMobilePhone(candidate.cellNumber).not()) {
            // A rejected number of exactly ten characters counts as badly formatted; any other
            // length, such as nine characters, gives the length error instead.
            if (candidate.cellNumber.length == 10)
                add(PatientError.PATIENT_INVALID_NUMBER_CELLPHONE_FORMAT)
            else
                add(PatientError.PATIENT_INVALID_NUMBER_CELLPHONE_LENGTH)
        }
        if (simpleValidator.isPhoneNumber(candidate.phoneNumber).not()) {
            if (candidate.phoneNumber.length == 10)
                add(PatientError.PATIENT_INVALID_NUMBER_PHONE_FORMAT)
            else
                add(PatientError.PATIENT_INVALID_NUMBER_PHONE_LENGTH)
        }
    }
}
