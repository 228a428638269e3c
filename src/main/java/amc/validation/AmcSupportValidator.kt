/*
 * Checks an AmcSupport and collects every PatientError that applies instead of stopping at the
 * first one, so an empty list means the candidate passed. Checks run only when cmuOrAmeType or
 * managementType is nonzero, and with both at 0 the result is always empty. Format rules for codes
 * and numbers are delegated to the injected SimpleValidator.
 */
package amc.validation

import app.validation.PatientError
import app.validation.SimpleValidator
import app.validation.Validator
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.enums.am.AmcSupportContentType
import com.dornebex.albusair.models.enums.am.CmuOrAmeType
import com.dornebex.albusair.utils.emptyIfZero

internal class AmcSupportValidator(
    private val simpleValidator: SimpleValidator
) : Validator<AmcSupport, PatientError> {

    override fun validate(candidate: AmcSupport): List<PatientError> {
        val errors = mutableListOf<PatientError>()
        if (candidate.cmuOrAmeType != 0 || candidate.managementType != 0) {
            if (!simpleValidator.isEightDigitCode(candidate.amcCode)) {
                errors.add(PatientError.PATIENT_AMC_INVALID_CODE)
            }
            if (!simpleValidator.isTenAlphanumeric(candidate.mutnum)) {
                errors.add(PatientError.PATIENT_AMC_INVALID_NUMBER)
            }
            if (!simpleValidator.isTwoAlphanumeric(candidate.conventionType)) {
                errors.add(PatientError.PATIENT_AMC_INVALID_CONVENTION_TYPE)
            }
            // AME_C is rejected whether it comes from the content type or from the CMU/AME type,
            // since either raw value matching is enough.
            if (candidate.contentType == AmcSupportContentType.AME_C.rawValue
                || candidate.cmuOrAmeType == CmuOrAmeType.AME_C.rawValue
            ) {
                errors.add(PatientError.PATIENT_AMC_FORBIDDEN_AME_C)
            }
            if (candidate.contentType == AmcSupportContentType.AMC_PRESENT.rawValue) {
                // MISSING_CODE needs both identifiers absent or malformed, so one usable amcCode
                // or mutnum is enough, and an amcCode that emptyIfZero() turns empty also counts
                // as absent. A malformed value here has already added its format error above, so
                // one input can yield several errors.
                if (
                    (!simpleValidator.isEightDigitCode(candidate.amcCode)
                            || candidate.amcCode.emptyIfZero().isEmpty())
                    && (!simpleValidator.isTenAlphanumeric(candidate.mutnum)
                            || candidate.mutnum.isEmpty())
                ) {
                    errors.add(PatientError.PATIENT_AMC_MISSING_CODE)
                }
            }
            // Rights are required in every checked case, whatever the content type.
            if (!candidate.rightsPeriodOpened) {
                errors.add(PatientError.PATIENT_AMC_MISSING_RIGHTS)
            }
        }
        return errors
    }
}
