/*
 * Builds CabinetAudioTimelineLoader from three scope lookups plus a PageMapper and two section
 * inserters that are created on every call instead of resolved from Koin.
 */
package app.di7

import app.mapping.SectionInserter
import app.mapping2.PageMapper
import app.services.AppServices
import app.timeline.AgendaItemMapper
import app.timeline.TimelineBundleLoader
import app.timeline.batch.CabinetAudioTimelineLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CabinetAudioTimelineLoaderFactory : (Scope, ParametersHolder) -> CabinetAudioTimelineLoader {
    /**
     * The two labelSections inserters differ only by their flag, false before true, so swapping
     * them swaps the constructor slots they fill.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CabinetAudioTimelineLoader =
        CabinetAudioTimelineLoader(
            scope.get(),
            scope.get(),
            scope.get<TimelineBundleLoader>(),
            PageMapper(AgendaItemMapper.createAgendaItemMapper()),
            SectionInserter.labelSections(false),
            SectionInserter.labelSections(true),
            AppServices.secondaryService
        )
}
