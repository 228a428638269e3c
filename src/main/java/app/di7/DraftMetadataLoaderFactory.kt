package app.di7

import app.draft.DraftMetadataLoader
import app.data.repository.CabinetRepository
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a DraftMetadataLoader from the default CabinetRepository binding plus the global secondary
 * service.
 */
internal object DraftMetadataLoaderFactory : Function2<Scope, ParametersHolder, DraftMetadataLoader> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DraftMetadataLoader {
        return DraftMetadataLoader(
            scope.get(CabinetRepository::class, null, null),
            AppServices.secondaryService
        )
    }
}
