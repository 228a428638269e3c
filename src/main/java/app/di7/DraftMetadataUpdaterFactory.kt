/*
 * Wires DraftMetadataUpdater as a Koin definition.
 */
package app.di7

import app.data.repository.CabinetRepository
import app.draft.DraftMetadataUpdater
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a DraftMetadataUpdater from the default CabinetRepository binding. parametersHolder is
 * never read.
 */
internal object DraftMetadataUpdaterFactory : Function2<Scope, ParametersHolder, DraftMetadataUpdater> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DraftMetadataUpdater {
        // Passing no qualifier and no parameters resolves the unnamed CabinetRepository
        // definition. If it is missing, Koin throws here.
        return DraftMetadataUpdater(
            scope.get(CabinetRepository::class, null, null),
            AppServices.secondaryService
        )
    }
}
