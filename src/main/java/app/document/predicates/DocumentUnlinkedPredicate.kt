/*
 * Accepts a document only when its patientId, prescriptionId, invoiceId, rdvId and timelineItemId
 * are all empty; any one set id rejects it.
 */
package app.document.predicates

import com.dornebex.albusair.models.core.Document
import predicate.Predicate

class DocumentUnlinkedPredicate : Predicate<Document>{
    override fun apply(candidate: Document): Boolean {
        return candidate.patientId.isEmpty() && candidate.prescriptionId.isEmpty() && candidate.invoiceId.isEmpty() && candidate.rdvId.isEmpty() && candidate.timelineItemId.isEmpty()
    }
}
