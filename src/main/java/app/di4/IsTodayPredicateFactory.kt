/*
 * Creates an IsTodayPredicate tied to the DateTimeProvider from the Koin scope.
 */
package app.di4

import app.time.DateTimeProvider
import app.schedule.IsTodayPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsTodayPredicateFactory : Function2<Scope, ParametersHolder, IsTodayPredicate> {
    /**
     * Parameters are ignored; the provider is the only input.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): IsTodayPredicate = IsTodayPredicate(dateTimeProvider = scope.get<DateTimeProvider>())
}
