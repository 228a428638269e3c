/*
 * Accepts exactly four rights document types and rejects every other value.
 */
package locality.data

import com.dornebex.albusair.models.prescriptions.AmoRightsDocumentType
import predicate.Predicate

class RightsDocumentTypeFilter : Predicate<AmoRightsDocumentType> {

    override fun apply(candidate: AmoRightsDocumentType): Boolean {
        return when(candidate) {
            AmoRightsDocumentType.NO_PIECE,
            AmoRightsDocumentType.RIGHTS_ATTESTATION,
            AmoRightsDocumentType.SOCIAL_INSURANCE_CARD,
            AmoRightsDocumentType.RALLENO_CARD -> true
            else -> false
        }
    }
}
