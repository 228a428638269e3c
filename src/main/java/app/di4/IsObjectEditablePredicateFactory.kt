/*
 * Builds an IsObjectEditablePredicate from the CabinetRepository and an
 * IsOwnTimelineItemPredicate. The latter is itself a predicate with its own factory in this
 * package.
 */
package app.di4

import app.cabinet.repository.CabinetRepository
import app.timeline.predicates.IsObjectEditablePredicate
import app.timeline.predicates.IsOwnTimelineItemPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val IsObjectEditablePredicateFactory: (Scope, ParametersHolder) -> IsObjectEditablePredicate = { scope, _ ->
    IsObjectEditablePredicate(
        scope.get(CabinetRepository::class, null, null),
        scope.get(IsOwnTimelineItemPredicate::class, null, null)
    )
}
