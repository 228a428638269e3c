/*
 * Returns an empty-distribution error when the injected predicate says BSI should be displayed for
 * the candidate and its BSI distribution is null; otherwise returns an empty list.
 */
package app.prescription.validation

import app.validation.TreatmentCareError
import app.validation.Validator
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData
import predicate.Predicate

class TreatmentCareValidator(
    private val shouldDisplayBsi: Predicate<BridgeTreatmentCareData>,
) : Validator<BridgeTreatmentCareData, TreatmentCareError> {
    override fun validate(candidate: BridgeTreatmentCareData): List<TreatmentCareError> {
        val errors = ArrayList<TreatmentCareError>()

        // The predicate runs on every call, even when a distribution is set.
        if (shouldDisplayBsi.apply(candidate) && candidate.bsiDistribution == null) {
            errors.add(TreatmentCareError.TREATMENT_CARE_EMPTY_DISTRIBUTION)
        }

        return errors
    }
}
