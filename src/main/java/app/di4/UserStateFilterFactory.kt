package app.di4

import app.permission.CabinetFeatureDecider
import predicates.UserStateFilter

/**
 * This uses the same CabinetFeatureDecider input as UserStateMatchFilter, from the first argument.
 */
internal val UserStateFilterFactory: (qq.a_2, nq.a_2) -> UserStateFilter = { scope, _ ->
    UserStateFilter(scope.get(CabinetFeatureDecider::class, null, null))
}
