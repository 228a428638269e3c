/*
 * Checks, against a Realm the caller supplies, whether an RDV in a cabinet already has a linked
 * association or a matching document. Each instance holds only the two identifiers that both
 * queries filter on, using case-sensitive string matches.
 */
package app.repository3

import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.models.prescriptions.RdvAssociation
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereIntegerEqualTo
import com.dornebex.albusair.utils.whereStringEqualToCased
import io.realm.Realm

/**
 * Returns true if the cabinet has an RDV association for this RDV, or a document
 * for this RDV whose nature equals ISOLATED_CARE + IS_NOT_SCOR.
 */
internal class RdvOrDocumentExists(
    private val cabinetId: String,
    private val rdvId: String,
) : (Realm) -> Boolean {
    override fun invoke(realm: Realm): Boolean {
        // The nature must equal the sum of the two raw values exactly, so a document whose nature
        // differs from that sum is not counted.
        val previousDocuments = realm.queryOfType<Document>()
            .whereStringEqualToCased(Document::cabinetId, cabinetId)
            .whereStringEqualToCased(Document::rdvId, rdvId)
            .whereIntegerEqualTo(
                Document::nature,
                DocumentNature.ISOLATED_CARE.rawValue + DocumentNature.IS_NOT_SCOR.rawValue,
            )
            .count()

        val previousRdvAssociationCount = realm.queryOfType<RdvAssociation>()
            .whereStringEqualToCased(RdvAssociation::cabinetId, cabinetId)
            .whereStringEqualToCased(RdvAssociation::rdvId, rdvId)
            .count()

        // Both counts are always computed before the comparison, so the association query runs
        // even when matching documents exist.
        return previousRdvAssociationCount > 0 || previousDocuments > 0
    }
}
