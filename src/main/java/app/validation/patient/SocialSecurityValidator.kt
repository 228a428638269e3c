/*
 * Treats an empty social security number as absent. Any other value must pass isTaxCode, or a
 * single PATIENT_INVALID_SOCIAL_SECURITY error is returned.
 */
package app.validation.patient

import app.validation.PatientError
import app.validation.SimpleValidator
import app.validation.Validator
import com.dornebex.albusair.models.core.Patient

class SocialSecurityValidator(
    private val simpleValidator: SimpleValidator
) : Validator<Patient, PatientError> {
    override fun validate(candidate: Patient): List<PatientError> =
        if (candidate.socialSecurityNumber.isEmpty() || simpleValidator.isTaxCode(candidate.socialSecurityNumber))
            listOf()
        else
            listOf(PatientError.PATIENT_INVALID_SOCIAL_SECURITY)
}
