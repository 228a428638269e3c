package app.di4

import app.permission.CabinetFeatureDecider
import app.timeline.TimelineDisplayDecider
import app.timeline.predicates.TimelineInfiniteAccessPredicate

/**
 * CabinetFeatureDecider comes first, then TimelineDisplayDecider.
 * CanAlterAnySolsaBexPredicate requests this predicate.
 */
internal val TimelineInfiniteAccessPredicateFactory: (qq.a_2, nq.a_2) -> TimelineInfiniteAccessPredicate = { scope, _ ->
    TimelineInfiniteAccessPredicate(
        scope.get(CabinetFeatureDecider::class, null, null),
        scope.get(TimelineDisplayDecider::class, null, null)
    )
}
