/*
 * Builds TimelineUseCase from one untyped lookup, a TimelineBundleLoader and a
 * TimelineDisplayDecider, plus a PageMapper over a pinned TimelineItemMapper3 and two
 * headerSections inserters created on each call.
 */
package app.di7

import app.mapping.SectionInserter
import app.mapping2.PageMapper
import app.services.AppServices
import app.timeline.TimelineBundleLoader
import app.timeline.TimelineDisplayDecider
import app.timeline.TimelineItemMapper3
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timeline.usecases.TimelineUseCase

internal object TimelineUseCaseFactory : (Scope, ParametersHolder) -> TimelineUseCase {
    /**
     * The inserters go false then true, and the display decider comes after them, matching the
     * constructor's positional order.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): TimelineUseCase =
        TimelineUseCase(
            scope.get(),
            scope.get<TimelineBundleLoader>(),
            PageMapper(TimelineItemMapper3.createPinned()),
            SectionInserter.headerSections(false),
            SectionInserter.headerSections(true),
            scope.get<TimelineDisplayDecider>(),
            AppServices.secondaryService
        )
}
