/*
 * Koin definition that builds a ZoneLabelUseCase from CabinetRepository, ZoneResolver and Android
 * Resources, all taken from the scope, with AppServices.secondaryService last.
 */
package app.di7

import android.content.res.Resources
import app.mimezo.ZoneLabelUseCase
import app.data.repository.CabinetRepository
import app.services.AppServices
import app.zone.resolver.ZoneResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ZoneLabelUseCaseFactory : Function2<Scope, ParametersHolder, ZoneLabelUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ZoneLabelUseCase {
        // Every lookup is by class with no qualifier, so Resources must be defined in the scope
        // like the other two, or construction throws.
        return ZoneLabelUseCase(
            scope.get(CabinetRepository::class, null, null),
            scope.get(ZoneResolver::class, null, null),
            scope.get(Resources::class, null, null),
            AppServices.secondaryService
        )
    }
}
