/*
 * Checks a draft for a missing prescription date and an empty document list, pairing each
 * condition with its own error code.
 */
package Ri

import app.validation.PrescriptionError
import app.validation.Validator
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft
import com.dornebex.albusair.utils.addFlaggedItem

/**
 *  Required field validate for [SyroNixDraft].
 *
 */
class SyroNixRequiredFieldsValidator : Validator<SyroNixDraft, PrescriptionError> {

    override fun validate(candidate: SyroNixDraft): List<PrescriptionError> {
        // Both conditions are evaluated on every call, with the date check handed to
        // addFlaggedItem before the document check.
        return mutableListOf<PrescriptionError>().apply {
            addFlaggedItem(candidate.prescriptionDate == null, PrescriptionError.ATL_PRESCRIPTION_DATE_MISSING)
            addFlaggedItem(candidate.documents.isEmpty(), PrescriptionError.ATL_PRESCRIPTION_DOCUMENT_MISSING)
        }
    }

}
