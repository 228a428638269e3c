/*
 * Builds a HasTimelineAccessPredicate from FeatureDecider and TimelineDisplayDecider, resolved in
 * that order from the scope, and ignores the parameters. TimelineInfiniteAccessPredicateFactory
 * also takes TimelineDisplayDecider, but it pairs it with CabinetFeatureDecider instead.
 */
package app.di4

import app.timeline.TimelineDisplayDecider
import app.timeline.predicates.HasTimelineAccessPredicate
import com.dornebex.albusair.deciders.feature.FeatureDecider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val HasTimelineAccessPredicateFactory: (Scope, ParametersHolder) -> HasTimelineAccessPredicate = { scope, _ ->
    HasTimelineAccessPredicate(
        scope.get(FeatureDecider::class, null, null),
        scope.get(TimelineDisplayDecider::class, null, null)
    )
}
