package app.di4

import agenda.predicates.HasPsgTagPredicate

/**
 * Both arguments are ignored, so each call builds a new HasPsgTagPredicate.
 */
internal val HasPsgTagPredicateFactory: (qq.a_2, nq.a_2) -> HasPsgTagPredicate = { _, _ -> HasPsgTagPredicate() }
