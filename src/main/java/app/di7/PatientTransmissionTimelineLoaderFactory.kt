/*
 * Builds PatientTransmissionTimelineLoader from three untyped scope lookups and a
 * TimelineBundleLoader, plus a PageMapper over a pinned TimelineItemMapper3 and two itemSections
 * inserters, all created anew on each call.
 */
package app.di7

import app.mapping.SectionInserter
import app.mapping2.PageMapper
import app.services.AppServices
import app.timeline.TimelineBundleLoader
import app.timeline.TimelineItemMapper3
import app.timeline.batch.PatientTransmissionTimelineLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PatientTransmissionTimelineLoaderFactory : (Scope, ParametersHolder) -> PatientTransmissionTimelineLoader {
    /**
     * Follows the same layout as TimelineUseCaseFactory but passes itemSections instead of
     * headerSections; the false inserter comes before the true one.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PatientTransmissionTimelineLoader =
        PatientTransmissionTimelineLoader(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get<TimelineBundleLoader>(),
            PageMapper(TimelineItemMapper3.createPinned()),
            SectionInserter.itemSections(false),
            SectionInserter.itemSections(true),
            AppServices.secondaryService
        )
}
