/*
 * Accepts a document whose raw sendState equals the raw value of PAPER_SENT, TO_SEND_PAPER or
 * PAPER_TO_TRANSMIT; any other value is rejected.
 */
package app.document.predicates

import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.documents.SendState
import predicate.Predicate

class PaperSendStatePredicate : Predicate<Document> {
    override fun apply(candidate: Document): Boolean {
        return listOf(SendState.PAPER_SENT.rawValue, SendState.TO_SEND_PAPER.rawValue, SendState.PAPER_TO_TRANSMIT.rawValue).contains(candidate.sendState)
    }

}
