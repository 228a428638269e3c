package app.di4

import app.cabinet.repository.CabinetRepository
import app.timeline.predicates.IsObjectEditablePredicate
import app.timeline.predicates.IsOwnTimelineItemPredicate

/**
 * IsOwnTimelineItemPredicate is taken from the first argument rather than constructed here.
 */
internal val IsObjectEditablePredicateFactory: (qq.a_2, nq.a_2) -> IsObjectEditablePredicate = { scope, _ ->
    IsObjectEditablePredicate(
        scope.get(CabinetRepository::class, null, null),
        scope.get(IsOwnTimelineItemPredicate::class, null, null)
    )
}
