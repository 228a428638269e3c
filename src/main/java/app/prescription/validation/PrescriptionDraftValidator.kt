/*
 * Validates a prescription draft by delegating to the classic or TLA validator according to the
 * draft's view mode, but returns no errors when the draft's prescription is found in the cabinet
 * repository and is not local-only.
 */
package app.prescription.validation

import app.data2.CabinetModelRepository
import app.validation.PrescriptionError
import app.validation.Validator
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft
import records.ViewMode

class PrescriptionDraftValidator(
    private val modelResolver: CabinetModelRepository,
    private val classicValidator: Validator<SyroNixDraft, PrescriptionError>,
    private val tlaValidator: Validator<SyroNixDraft, PrescriptionError>,
) : Validator<SyroNixDraft, PrescriptionError> {
    override fun validate(candidate: SyroNixDraft): List<PrescriptionError> {
        // A draft with no id, or whose prescription is not found, yields null here rather than
        // false, so it falls through to validation just as a local-only prescription does.
        return when {
            // An already synced prescription is not validated again
            candidate.prescriptionId?.let { identifier ->
                modelResolver.findPrescription(
                    identifier.objectId,
                    identifier.cabinetId
                )
            }?.isLocalOnly() == false -> listOf()
            else -> when (candidate.type) {
                ViewMode.CLASSIC -> classicValidator.validate(
                    candidate
                )
                ViewMode.TLA -> tlaValidator.validate(
                    candidate
                )
            }
        }
    }
}
