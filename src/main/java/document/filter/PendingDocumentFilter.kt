/*
 * Treats a Document as pending by checking its invoice id, then its patient id, then its send
 * state, and stops at the first check that decides.
 */
package document.filter

import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.documents.SendState

class PendingDocumentFilter: DocumentFilter {

    override fun accepts(candidate: Document): Boolean {

        // A non-empty invoice id rejects the document, even when a patient id is set.
        if (candidate.invoiceId.isNotEmpty()) {
            return false
        }
        if (candidate.patientId.isNotEmpty()) {
            return true
        }

        // The listed send states reject the document; any other state returned by
        // SendState.fromIndex accepts it.
        return when(SendState.fromIndex(candidate.sendState)) {
            SendState.TRANSMITTED_PENDING,
            SendState.RELAYED_PENDING,
            SendState.CD_ROM_SENT,
            SendState.RECEIVED_AM,
            SendState.RECONSTITUTED,
            SendState.TO_RECONSTITUTE,
            SendState.RELAYED,
            SendState.TO_TREAT_MANUALLY,
            SendState.PAPER_SENT,
            SendState.TRANSMITTED,
            SendState.ARCHIVED -> false

            else -> {
                true
            }

        }
    }
}
