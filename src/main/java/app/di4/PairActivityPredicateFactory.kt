/*
 * Returns a new PairActivityPredicate on every call; it has no dependencies and reads neither
 * argument.
 */
package app.di4

import app.scenes.activityfilter.PairActivityPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PairActivityPredicateFactory : Function2<Scope, ParametersHolder, PairActivityPredicate> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): PairActivityPredicate = PairActivityPredicate()
}
