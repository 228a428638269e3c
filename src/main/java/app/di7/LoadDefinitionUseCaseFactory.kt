/*
 * Builds a LoadDefinitionUseCase as a Koin definition from two inferred scope dependencies and
 * AppServices.secondaryService.
 */
package app.di7

import app.services.AppServices
import app.timeline.definition.LoadDefinitionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadDefinitionUseCaseFactory : Function2<Scope, ParametersHolder, LoadDefinitionUseCase>
{
    /**
     * Both lookups follow the constructor's parameter order.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = LoadDefinitionUseCase(
        scope.get(),
        scope.get(),
        AppServices.secondaryService
    )
}
