package app.di4

import app.permission.CabinetFeatureDecider
import app.timeline.TimelineDisplayDecider
import app.timeline.predicates.TimelineInfiniteAccessPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * CabinetFeatureDecider comes first, then TimelineDisplayDecider.
 * CanAlterAnySolsaBexPredicate requests this predicate.
 */
internal val TimelineInfiniteAccessPredicateFactory: (Scope, ParametersHolder) -> TimelineInfiniteAccessPredicate = { scope, _ ->
    TimelineInfiniteAccessPredicate(
        scope.get(CabinetFeatureDecider::class, null, null),
        scope.get(TimelineDisplayDecider::class, null, null)
    )
}
