/*
 * Creates a new HasPsgTagPredicate per call, needing nothing from the scope.
 */
package app.di4

import agenda.predicates.HasPsgTagPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val HasPsgTagPredicateFactory: (Scope, ParametersHolder) -> HasPsgTagPredicate = { _, _ -> HasPsgTagPredicate() }
