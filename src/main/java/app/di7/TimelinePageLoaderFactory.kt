/*
 * Koin definition that builds a TimelinePageLoader. Its inputs are the timeline repository and
 * bundle loader, a PageMapper over TimelineItemMapper, two month section inserters and
 * AppServices.secondaryService.
 */
package app.di7

import app.data2.TimelineRepository
import app.mapping.SectionInserter
import app.mapping2.PageMapper
import app.services.AppServices
import app.timeline.TimelineItemMapper
import app.timeline.TimelineBundleLoader
import timeline.batch.TimelinePageLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TimelinePageLoaderFactory : Function2<Scope, ParametersHolder, TimelinePageLoader>
{
    /**
     * monthSections(false) comes before monthSections(true), following the constructor's order, so
     * swapping them would swap the roles of the two inserters.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = TimelinePageLoader(
        scope.get<TimelineRepository>(),
        scope.get<TimelineBundleLoader>(),
        PageMapper(scope.get<TimelineItemMapper>()),
        SectionInserter.monthSections(false),
        SectionInserter.monthSections(true),
        AppServices.secondaryService
    )
}
