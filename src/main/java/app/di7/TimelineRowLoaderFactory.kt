/*
 * Builds TimelineRowLoader from one untyped dependency, a TimelineBundleLoader and a pinned
 * TimelineItemMapper3 created on every call.
 */
package app.di7

import app.services.AppServices
import app.timeline.TimelineBundleLoader
import app.timeline.TimelineItemMapper3
import app.usecases.TimelineRowLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TimelineRowLoaderFactory : (Scope, ParametersHolder) -> TimelineRowLoader {
    /**
     * Unlike the paged timeline factories, the mapper is passed directly rather than wrapped in
     * PageMapper.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): TimelineRowLoader =
        TimelineRowLoader(
            scope.get(),
            scope.get<TimelineBundleLoader>(),
            TimelineItemMapper3.createPinned(),
            AppServices.secondaryService
        )
}
