package app.di4

import app.permission.CabinetFeatureDecider
import app.user.targeting.UserStateMatchFilter

/**
 * CabinetFeatureDecider is taken from the first argument, and the second is ignored.
 */
internal val UserStateMatchFilterFactory: (qq.a_2, nq.a_2) -> UserStateMatchFilter = { scope, _ ->
    UserStateMatchFilter(scope.get(CabinetFeatureDecider::class, null, null))
}
