package app.di4

import app.data2.DocumentRepository
import app.document.predicates.PaperDocumentPredicate
import app.document.predicates.PaperSendStatePredicate
import app.documents8.DocumentRepository as DocumentDraftRepository

/**
 * The two DocumentRepository classes come from app.data2 and app.documents8. The alias lets both
 * be passed here.
 */
private val PaperDocumentPredicateFactory: (qq.a_2, nq.a_2) -> PaperDocumentPredicate = { scope, _ ->
    PaperDocumentPredicate(
        scope.d(DocumentRepository::class, null, null),
        scope.d(DocumentDraftRepository::class, null, null),
        scope.d(PaperSendStatePredicate::class, null, null)
    )
}
