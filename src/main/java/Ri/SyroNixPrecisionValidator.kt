/*
 * Reports a missing-precision error when a draft has no new precisions and no attached precisions
 * left once the deleted ones are removed.
 */
package Ri

import app.validation.PrescriptionError
import app.validation.Validator
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft

class SyroNixPrecisionValidator : Validator<SyroNixDraft, PrescriptionError> {

    /**
     * Gathers every precision plus each already attached precision not in deletedPrecisions.
     */
    private fun collectMissingPrecision(candidate: SyroNixDraft) = mutableListOf<Any>().apply {
        addAll(candidate.precisions)
        addAll(candidate.alreadyAttachedPrecisions.filter { it !in candidate.deletedPrecisions })
    }

    override fun validate(candidate: SyroNixDraft): List<PrescriptionError> =
        if (collectMissingPrecision(candidate).isEmpty()) {
            // For example, no new precisions and attached [p1] with p1 also deleted leaves an
            // empty list, giving this single error.
            listOf(PrescriptionError.ATL_PRESCRIPTION_PRECISION_MISSING)
        } else emptyList()
}
