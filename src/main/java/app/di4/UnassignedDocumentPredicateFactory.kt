/*
 * Builds an UnassignedDocumentPredicate from two distinct types that are both named
 * DocumentRepository. The app.data2 one comes first, then the app.documents8 one, which is
 * imported under an alias to avoid the name clash.
 */
package app.di4

import app.data2.DocumentRepository
import app.document.predicates.UnassignedDocumentPredicate
import app.documents8.DocumentRepository as DocumentDraftRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val UnassignedDocumentPredicateFactory: (Scope, ParametersHolder) -> UnassignedDocumentPredicate = { scope, _ ->
    UnassignedDocumentPredicate(
        scope.get(DocumentRepository::class, null, null),
        scope.get(DocumentDraftRepository::class, null, null)
    )
}
