/*
 * Returns a fresh HasDateMatchingPredicate per call without consulting the scope or the
 * parameters.
 */
package app.di4

import agenda.predicates.HasDateMatchingPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val HasDateMatchingPredicateFactory: (Scope, ParametersHolder) -> HasDateMatchingPredicate = { _, _ -> HasDateMatchingPredicate() }
