/*
 * Builds an ExpirationDatePredicate from the AppConfig in the scope. ReaderSerialFilterFactory and
 * SpecialityStalenessFilterFactory request the same unqualified AppConfig.
 */
package app.di4

import app.config3.AppConfig
import predicates.ExpirationDatePredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ExpirationDatePredicateFactory: (Scope, ParametersHolder) -> ExpirationDatePredicate = { scope, _ ->
    ExpirationDatePredicate(scope.get(AppConfig::class, null, null))
}
