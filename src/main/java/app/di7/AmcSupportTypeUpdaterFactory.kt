/*
 * Koin factory that builds an AmcSupportTypeUpdater from the scope's default
 * app.data.repository.CabinetRepository, looked up by KClass with no qualifier, together with
 * AppServices.secondaryService.
 */
package app.di7

import amc.draft.AmcSupportTypeUpdater
import app.data.repository.CabinetRepository
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AmcSupportTypeUpdaterFactory : Function2<Scope, ParametersHolder, AmcSupportTypeUpdater> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AmcSupportTypeUpdater {
        return AmcSupportTypeUpdater(
            scope.get(CabinetRepository::class, null, null),
            AppServices.secondaryService
        )
    }
}
