package app.di4

import agenda.predicates.HasDateMatchingPredicate

/**
 * This needs no dependencies. Both arguments are ignored, and a new predicate is returned.
 */
internal val HasDateMatchingPredicateFactory: (qq.a_2, nq.a_2) -> HasDateMatchingPredicate = { _, _ -> HasDateMatchingPredicate() }
