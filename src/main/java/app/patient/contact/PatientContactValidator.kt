package app.patient.contact

import app.validation.PatientError
import app.validation.SimpleValidator
import app.validation.Validator
import com.dornebex.albusair.models.core.PatientContact

/**
 * The contact form's rules, in the order the form shows them: a last name, then both phone
 * numbers and the email, each checked only when given.
 */
class PatientContactValidator(
    private val simpleValidator: SimpleValidator
) : Validator<PatientContact, PatientError> {
    override fun validate(candidate: PatientContact): List<PatientError> = listOfNotNull(
        PatientError.PATIENT_CONTACT_EMPTY_LAST_NAME.takeIf { candidate.lastName.isBlank() },
        PatientError.PATIENT_CONTACT_INVALID_PHONE1_FORMAT.takeUnless { simpleValidator.isPhoneNumber(candidate.phone1) },
        PatientError.PATIENT_CONTACT_INVALID_PHONE2_FORMAT.takeUnless { simpleValidator.isPhoneNumber(candidate.phone2) },
        PatientError.PATIENT_CONTACT_INVALID_EMAIL_FORMAT.takeIf { candidate.email.isNotEmpty() && !simpleValidator.isEmail(candidate.email) },
    )
}
