package app.di4

import app.schedule.IsDayOfWeekPredicate
import app.schedule.IsSaturdayPredicate

/**
 * IsDayOfWeekPredicate is taken from the first argument rather than constructed here.
 */
private val IsSaturdayPredicateFactory: (qq.a_2, nq.a_2) -> IsSaturdayPredicate = { scope, _ ->
    IsSaturdayPredicate(scope.d(IsDayOfWeekPredicate::class, null, null))
}
