package app.di4

import app.config3.AppConfig
import predicates.ExpirationDatePredicate

/**
 * AppConfig is the only input, and the second argument is ignored.
 */
internal val ExpirationDatePredicateFactory: (qq.a_2, nq.a_2) -> ExpirationDatePredicate = { scope, _ ->
    ExpirationDatePredicate(scope.get(AppConfig::class, null, null))
}
