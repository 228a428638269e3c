/*
 * Creates a dependency-free PaperSendStatePredicate, which PaperDocumentPredicateFactory requests
 * from the scope.
 */
package app.di4

import app.document.predicates.PaperSendStatePredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PaperSendStatePredicateFactory: (Scope, ParametersHolder) -> PaperSendStatePredicate = { _, _ -> PaperSendStatePredicate() }
