/*
 * Builds an IsSaturdayPredicate on top of the IsDayOfWeekPredicate resolved from the scope, so
 * that dependency must be resolvable for this call to succeed.
 */
package app.di4

import app.schedule.IsDayOfWeekPredicate
import app.schedule.IsSaturdayPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val IsSaturdayPredicateFactory: (Scope, ParametersHolder) -> IsSaturdayPredicate = { scope, _ ->
    IsSaturdayPredicate(scope.get(IsDayOfWeekPredicate::class, null, null))
}
