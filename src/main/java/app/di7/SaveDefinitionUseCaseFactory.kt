/*
 * Koin definition that builds a SaveDefinitionUseCase from two inferred scope dependencies, the
 * scope's UpdateVisibilityUseCase and AppServices.secondaryService.
 */
package app.di7

import app.services.AppServices
import app.timeline.definition.SaveDefinitionUseCase
import app.timeline.definition.UpdateVisibilityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveDefinitionUseCaseFactory : Function2<Scope, ParametersHolder, SaveDefinitionUseCase>
{
    /**
     * UpdateVisibilityUseCase must itself be resolvable in this scope, or the lookup throws.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = SaveDefinitionUseCase(
        scope.get(),
        scope.get(),
        scope.get<UpdateVisibilityUseCase>(),
        AppServices.secondaryService
    )
}
