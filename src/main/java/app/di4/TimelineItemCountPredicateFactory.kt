package app.di4

import app.data2.TimelineRepository
import app.timeline.predicates.TimelineItemCountPredicate

/**
 * TimelineRepository is the only input, taken from the first argument.
 */
internal val TimelineItemCountPredicateFactory: (qq.a_2, nq.a_2) -> TimelineItemCountPredicate = { scope, _ ->
    TimelineItemCountPredicate(scope.get(TimelineRepository::class, null, null))
}
