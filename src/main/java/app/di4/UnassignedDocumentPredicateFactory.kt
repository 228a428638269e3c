package app.di4

import app.data2.DocumentRepository
import app.document.predicates.UnassignedDocumentPredicate
import app.documents8.DocumentRepository as DocumentDraftRepository

/**
 * The app.data2 repository is passed first, then the aliased app.documents8 one.
 */
internal val UnassignedDocumentPredicateFactory: (qq.a_2, nq.a_2) -> UnassignedDocumentPredicate = { scope, _ ->
    UnassignedDocumentPredicate(
        scope.get(DocumentRepository::class, null, null),
        scope.get(DocumentDraftRepository::class, null, null)
    )
}
