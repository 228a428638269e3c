/*
 * Koin definition that builds a SavePeriodUseCase from four scope dependencies, each typed by the
 * matching constructor parameter, and AppServices.secondaryService.
 */
package app.di7

import app.garlatra.SavePeriodUseCase
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SavePeriodUseCaseFactory : Function2<Scope, ParametersHolder, SavePeriodUseCase>
{
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = SavePeriodUseCase(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        AppServices.secondaryService
    )
}
