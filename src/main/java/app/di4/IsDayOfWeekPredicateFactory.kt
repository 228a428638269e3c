/*
 * Returns a new IsDayOfWeekPredicate per call. IsSaturdayPredicateFactory requests this type from
 * the scope.
 */
package app.di4

import app.schedule.IsDayOfWeekPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val IsDayOfWeekPredicateFactory: (Scope, ParametersHolder) -> IsDayOfWeekPredicate = { _, _ -> IsDayOfWeekPredicate() }
