/*
 * Builds a UserStateFilter from the scope's CabinetFeatureDecider. UserStateMatchFilterFactory and
 * TimelineInfiniteAccessPredicateFactory request the same dependency.
 */
package app.di4

import app.permission.CabinetFeatureDecider
import predicates.UserStateFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val UserStateFilterFactory: (Scope, ParametersHolder) -> UserStateFilter = { scope, _ ->
    UserStateFilter(scope.get(CabinetFeatureDecider::class, null, null))
}
