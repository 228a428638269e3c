package app.di4

import app.document.predicates.DocumentUnlinkedPredicate

/**
 * Both arguments are ignored, so a new instance is returned on every call.
 */
internal val DocumentUnlinkedPredicateFactory: (qq.a_2, nq.a_2) -> DocumentUnlinkedPredicate = { _, _ -> DocumentUnlinkedPredicate() }
