package app.di4

import app.cabinet.hpid.CabinetHpIdResolver
import app.data2.UserContext
import app.timeline.predicates.IsOwnTimelineItemPredicate

/**
 * UserContext comes first, then CabinetHpIdResolver. IsObjectEditablePredicate requests this
 * predicate as an input.
 */
internal val IsOwnTimelineItemPredicateFactory: (qq.a_2, nq.a_2) -> IsOwnTimelineItemPredicate = { scope, _ ->
    IsOwnTimelineItemPredicate(
        scope.get(UserContext::class, null, null),
        scope.get(CabinetHpIdResolver::class, null, null)
    )
}
