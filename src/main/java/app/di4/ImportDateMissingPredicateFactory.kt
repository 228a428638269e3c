/*
 * Produces a new ImportDateMissingPredicate each time it is invoked; it takes no dependencies and
 * ignores both arguments.
 */
package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sync.rules.ImportDateMissingPredicate

internal object ImportDateMissingPredicateFactory : Function2<Scope, ParametersHolder, ImportDateMissingPredicate> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ImportDateMissingPredicate = ImportDateMissingPredicate()
}
