/*
 * Builds a GetTagItemUseCase as a Koin definition from two inferred scope dependencies and
 * AppServices.secondaryService, ignoring definition parameters.
 */
package app.di7

import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timeline.usecase.GetTagItemUseCase

internal object GetTagItemUseCaseFactory : Function2<Scope, ParametersHolder, GetTagItemUseCase>
{
    /**
     * The lookup order follows the constructor.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = GetTagItemUseCase(
        scope.get(),
        scope.get(),
        AppServices.secondaryService
    )
}
