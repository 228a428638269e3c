package app.di4

import app.timeline.TimelineDisplayDecider
import app.timeline.predicates.HasTimelineAccessPredicate
import com.dornebex.albusair.deciders.feature.FeatureDecider

/**
 * FeatureDecider comes first, then TimelineDisplayDecider, both taken from the first argument.
 */
internal val HasTimelineAccessPredicateFactory: (qq.a_2, nq.a_2) -> HasTimelineAccessPredicate = { scope, _ ->
    HasTimelineAccessPredicate(
        scope.get(FeatureDecider::class, null, null),
        scope.get(TimelineDisplayDecider::class, null, null)
    )
}
