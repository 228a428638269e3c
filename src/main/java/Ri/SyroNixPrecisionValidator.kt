package Ri

import app.validation.PrescriptionError
import app.validation.Validator
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft

class SyroNixPrecisionValidator : Validator<SyroNixDraft, PrescriptionError> {

    /**
     * Gathers every precision plus each identifier not in excludedIdentifiers.
     */
    private fun collectMissingPrecision(candidate: SyroNixDraft) = mutableListOf<Any>().apply {
        addAll(candidate.precisions)
        addAll(candidate.identifiers.filter { it !in candidate.excludedIdentifiers })
    }

    /**
     * The error is reported only when nothing at all was collected.
     */
    override fun validate(candidate: SyroNixDraft): List<PrescriptionError> =
        if (collectMissingPrecision(candidate).isEmpty()) {
            listOf(PrescriptionError.ATL_PRESCRIPTION_PRECISION_MISSING)
        } else emptyList()
}
