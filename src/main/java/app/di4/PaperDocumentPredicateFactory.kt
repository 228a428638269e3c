/*
 * Builds a PaperDocumentPredicate from both DocumentRepository types and a
 * PaperSendStatePredicate, each resolved unqualified from the scope in constructor order.
 */
package app.di4

import app.data2.DocumentRepository
import app.document.predicates.PaperDocumentPredicate
import app.document.predicates.PaperSendStatePredicate
import app.documents8.DocumentRepository as DocumentDraftRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The aliased import separates the app.documents8 repository from the app.data2 one of the same
 * name.
 */
internal val PaperDocumentPredicateFactory: (Scope, ParametersHolder) -> PaperDocumentPredicate = { scope, _ ->
    PaperDocumentPredicate(
        scope.get(DocumentRepository::class, null, null),
        scope.get(DocumentDraftRepository::class, null, null),
        scope.get(PaperSendStatePredicate::class, null, null)
    )
}
