package app.di4

import app.schedule.IsDayOfWeekPredicate

/**
 * This needs no dependencies. IsSaturdayPredicate's factory requests this type from its first
 * argument.
 */
internal val IsDayOfWeekPredicateFactory: (qq.a_2, nq.a_2) -> IsDayOfWeekPredicate = { _, _ -> IsDayOfWeekPredicate() }
