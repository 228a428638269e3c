/*
 * Reports a format error for a non-empty email only when the PATIENT_EMAIL feature is enabled. A
 * null or empty email returns no error, and because the checks short-circuit, the feature flag is
 * not consulted then.
 */
package app.validation.patient

import app.validation.PatientError
import app.validation.SimpleValidator
import app.validation.Validator
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.models.core.Patient

class FeatureEmailValidator(
    private val simpleValidator: SimpleValidator,
    private val featureStateDecider: FeatureDecider
) : Validator<Patient, PatientError> {

    override fun validate(candidate: Patient): List<PatientError> = mutableListOf<PatientError>().apply {
        if (candidate.email?.isNotEmpty() == true
            && featureStateDecider.isEnabled(FeatureDecider.Feature.PATIENT_EMAIL)
            && simpleValidator.isEmail(candidate.email.orEmpty()).not()
        )
            add(PatientError.PATIENT_INVALID_EMAIL_FORMAT)
    }
}
