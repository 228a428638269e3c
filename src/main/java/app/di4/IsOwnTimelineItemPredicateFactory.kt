/*
 * Builds an IsOwnTimelineItemPredicate from UserContext and CabinetHpIdResolver, in constructor
 * order. IsObjectEditablePredicateFactory requests the result as a dependency.
 */
package app.di4

import app.cabinet.hpid.CabinetHpIdResolver
import app.data2.UserContext
import app.timeline.predicates.IsOwnTimelineItemPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val IsOwnTimelineItemPredicateFactory: (Scope, ParametersHolder) -> IsOwnTimelineItemPredicate = { scope, _ ->
    IsOwnTimelineItemPredicate(
        scope.get(UserContext::class, null, null),
        scope.get(CabinetHpIdResolver::class, null, null)
    )
}
