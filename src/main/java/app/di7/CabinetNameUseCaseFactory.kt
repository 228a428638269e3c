/*
 * Builds a CabinetNameUseCase in the shape of a Koin definition, resolving CabinetModelRepository
 * from the calling scope and taking the secondary service from AppServices instead of the
 * container.
 */
package app.di7

import app.data2.CabinetModelRepository
import app.search3.CabinetNameUseCase
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CabinetNameUseCaseFactory : Function2<Scope, ParametersHolder , CabinetNameUseCase> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CabinetNameUseCase = CabinetNameUseCase(scope.get<CabinetModelRepository>(), AppServices.secondaryService)
}
