package app.di4

import app.schedule.IsDayOfWeekPredicate
import app.schedule.IsSaturdayPredicate

/**
 * IsDayOfWeekPredicate is taken from the first argument rather than constructed here.
 */
internal val IsSaturdayPredicateFactory: (qq.a_2, nq.a_2) -> IsSaturdayPredicate = { scope, _ ->
    IsSaturdayPredicate(scope.get(IsDayOfWeekPredicate::class, null, null))
}
