/*
 * Builds a TimelineItemCountPredicate over the TimelineRepository resolved from the scope. Any
 * parameters passed in are discarded.
 */
package app.di4

import app.data2.TimelineRepository
import app.timeline.predicates.TimelineItemCountPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val TimelineItemCountPredicateFactory: (Scope, ParametersHolder) -> TimelineItemCountPredicate = { scope, _ ->
    TimelineItemCountPredicate(scope.get(TimelineRepository::class, null, null))
}
