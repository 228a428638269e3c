package app.di4

import app.permission.CabinetFeatureDecider
import app.timeline.TimelineDisplayDecider
import app.timeline.predicates.TimelineInfiniteAccessPredicate

/**
 * CabinetFeatureDecider comes first, then TimelineDisplayDecider.
 * CanAlterAnySolsaBexPredicate requests this predicate.
 */
private val TimelineInfiniteAccessPredicateFactory: (qq.a_2, nq.a_2) -> TimelineInfiniteAccessPredicate = { scope, _ ->
    TimelineInfiniteAccessPredicate(
        scope.d(CabinetFeatureDecider::class, null, null),
        scope.d(TimelineDisplayDecider::class, null, null)
    )
}
