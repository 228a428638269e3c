package app.di4

import app.document.predicates.PaperSendStatePredicate

/**
 * This needs no dependencies. PaperDocumentPredicate takes this type from its first argument.
 */
internal val PaperSendStatePredicateFactory: (qq.a_2, nq.a_2) -> PaperSendStatePredicate = { _, _ -> PaperSendStatePredicate() }
