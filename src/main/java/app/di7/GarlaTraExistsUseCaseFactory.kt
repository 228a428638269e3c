package app.di7

import app.garlatra.GarlaTraExistsUseCase
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds GarlaTraExistsUseCase; its single scope dependency is inferred from the constructor's
 * first parameter.
 */
internal object GarlaTraExistsUseCaseFactory : Function2<Scope, ParametersHolder, GarlaTraExistsUseCase>
{
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = GarlaTraExistsUseCase(
        scope.get(),
        AppServices.secondaryService
    )
}
