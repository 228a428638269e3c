/*
 * Creates a DocumentUnlinkedPredicate with no dependencies. Both lambda arguments are unused, and
 * each call yields a separate instance.
 */
package app.di4

import app.document.predicates.DocumentUnlinkedPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val DocumentUnlinkedPredicateFactory: (Scope, ParametersHolder) -> DocumentUnlinkedPredicate = { _, _ -> DocumentUnlinkedPredicate() }
