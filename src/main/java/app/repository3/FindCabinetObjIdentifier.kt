/*
 * Looks up, for one cabinet and RDV, the identifier of the object tied to that RDV. It first reads
 * an RdvAssociation matching both ids and uses its prescription id, or its document id if the
 * prescription id is dropped. Failing that, it reads a Document of the combined isolated-care
 * nature for the same RDV and uses that document's cabinetObjId(). Matches are detached with
 * copyFromRealm before use.
 */
package app.repository3

import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.models.prescriptions.RdvAssociation
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereIntegerEqualTo
import io.realm.Realm

/**
 * Resolves the prescription or isolated document identifier associated with a given RDV.
 */
internal class FindCabinetObjIdentifier(
    private val cabinetId: String,
    private val rdvId: String
) : (Realm) -> CabinetObjIdentifier? {
    override fun invoke(realm: Realm): CabinetObjIdentifier? {
        val association =
            realm
                .queryOfType<RdvAssociation>()
                .whereStringEqualToCased(RdvAssociation::cabinetId, cabinetId)
                .whereStringEqualToCased(RdvAssociation::rdvId, rdvId)
                .findFirst()
                ?.let(realm::copyFromRealm)
        val prescriptionOrDocumentId =
            association?.let {
                // The prescription id is tried before the document id, and ids that nullIfBlank
                // turns to null are skipped, so a blank prescription id with document id d1 yields
                // d1.
                listOf(it.prescriptionId, it.documentId).mapNotNull { id -> id.nullIfBlank() }.firstOrNull()
            }
        val associationIdentifier =
            prescriptionOrDocumentId?.let { CabinetObjIdentifier(it, cabinetId) }
        // This query runs even when an association identifier exists. The nature filter compares
        // against the sum of two raw values, so only documents stored with exactly that summed
        // value match.
        val isolatedSynthesis =
            realm
                .queryOfType<Document>()
                .whereStringEqualToCased(Document::cabinetId, cabinetId)
                .whereStringEqualToCased(Document::rdvId, rdvId)
                .whereIntegerEqualTo(
                    Document::nature,
                    DocumentNature.ISOLATED_CARE.rawValue + DocumentNature.IS_NOT_SCOR.rawValue
                ).findFirst()
        // The association wins over the isolated document when both exist.
        return associationIdentifier ?: isolatedSynthesis?.let(realm::copyFromRealm)?.cabinetObjId()
    }
}
