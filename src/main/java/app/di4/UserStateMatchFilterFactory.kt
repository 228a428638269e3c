/*
 * Builds a UserStateMatchFilter from the CabinetFeatureDecider in the scope. Its wiring matches
 * UserStateFilterFactory except for the resulting type.
 */
package app.di4

import app.permission.CabinetFeatureDecider
import app.user.targeting.UserStateMatchFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val UserStateMatchFilterFactory: (Scope, ParametersHolder) -> UserStateMatchFilter = { scope, _ ->
    UserStateMatchFilter(scope.get(CabinetFeatureDecider::class, null, null))
}
