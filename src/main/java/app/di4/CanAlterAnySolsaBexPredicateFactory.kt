/*
 * Assembles a CanAlterAnySolsaBexPredicate from three scope dependencies. One of them,
 * TimelineInfiniteAccessPredicate, is itself a predicate with its own factory in this package.
 */
package app.di4

import app.data2.UserContext
import app.timeline.predicates.CanAlterAnySolsaBexPredicate
import app.timeline.predicates.TimelineInfiniteAccessPredicate
import com.dornebex.albusair.deciders.feature.FeatureDecider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Dependencies are resolved left to right, matching the constructor's order.
 */
internal val CanAlterAnySolsaBexPredicateFactory: (Scope, ParametersHolder) -> CanAlterAnySolsaBexPredicate = { scope, _ ->
    CanAlterAnySolsaBexPredicate(
        scope.get(FeatureDecider::class, null, null),
        scope.get(UserContext::class, null, null),
        scope.get(TimelineInfiniteAccessPredicate::class, null, null)
    )
}
