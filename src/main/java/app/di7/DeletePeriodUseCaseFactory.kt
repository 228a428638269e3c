/*
 * Builds a DeletePeriodUseCase as a Koin definition from two scope dependencies typed by the
 * constructor's parameters, plus AppServices.secondaryService.
 */
package app.di7

import app.garlatra.DeletePeriodUseCase
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeletePeriodUseCaseFactory : Function2<Scope, ParametersHolder, DeletePeriodUseCase>
{
    /**
     * Definition parameters are never read.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = DeletePeriodUseCase(
        scope.get(),
        scope.get(),
        AppServices.secondaryService
    )
}
