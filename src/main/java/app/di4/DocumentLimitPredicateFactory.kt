package app.di4

import app.data2.DocumentRepository
import app.documents8.DocumentRepository as DocumentDraftRepository
import app.timeline.removed.RemovedDocumentStorage
import app.timeline.predicates.DocumentLimitPredicate

/**
 * Two different DocumentRepository classes are needed. The app.documents8 one is imported as
 * DocumentDraftRepository to avoid a name clash.
 */
internal val DocumentLimitPredicateFactory: (qq.a_2, nq.a_2) -> DocumentLimitPredicate = { scope, _ ->
    DocumentLimitPredicate(
        scope.get(DocumentRepository::class, null, null),
        scope.get(DocumentDraftRepository::class, null, null),
        scope.get(RemovedDocumentStorage::class, null, null)
    )
}
