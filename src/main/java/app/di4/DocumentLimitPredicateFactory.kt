/*
 * Builds a DocumentLimitPredicate from two distinct DocumentRepository types and the
 * RemovedDocumentStorage, all resolved unqualified from the scope.
 */
package app.di4

import app.data2.DocumentRepository
import app.documents8.DocumentRepository as DocumentDraftRepository
import app.timeline.removed.RemovedDocumentStorage
import app.timeline.predicates.DocumentLimitPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The app.data2 repository comes first and the aliased app.documents8 one second. The alias keeps
 * the two same-named types apart in this call.
 */
internal val DocumentLimitPredicateFactory: (Scope, ParametersHolder) -> DocumentLimitPredicate = { scope, _ ->
    DocumentLimitPredicate(
        scope.get(DocumentRepository::class, null, null),
        scope.get(DocumentDraftRepository::class, null, null),
        scope.get(RemovedDocumentStorage::class, null, null)
    )
}
