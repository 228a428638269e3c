/*
 * Builds GetEvbeLorRows from one untyped dependency, a retyped TimelineIconMapper, the
 * GetAvailableTimelineDefinitions type produced by GetAvailableTimelineDefinitionsFactory, an
 * infinite access predicate, and AppServices.secondaryService.
 */
package app.di7

import app.di.retyped
import app.services.AppServices
import app.timeline.TimelineIconMapper
import app.timeline.predicates.TimelineInfiniteAccessPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timeline.item.select.GetAvailableTimelineDefinitions
import timeline.item.select.GetEvbeLorRows

internal object GetEvbeLorRowsFactory : (Scope, ParametersHolder) -> GetEvbeLorRows {
    /**
     * Resolving GetAvailableTimelineDefinitions here may construct it inside this call, so a
     * failure in its own lookups surfaces from this factory.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetEvbeLorRows =
        GetEvbeLorRows(
            scope.get(),
            scope.get<TimelineIconMapper>().retyped(),
            scope.get<GetAvailableTimelineDefinitions>(),
            scope.get<TimelineInfiniteAccessPredicate>(),
            AppServices.secondaryService
        )
}
