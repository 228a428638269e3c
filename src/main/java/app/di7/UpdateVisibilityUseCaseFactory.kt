/*
 * Koin factory producing a fresh UpdateVisibilityUseCase on each call, from one scope lookup typed
 * by its first constructor parameter.
 */
package app.di7

import app.services.AppServices
import app.timeline.definition.UpdateVisibilityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds UpdateVisibilityUseCase, which SaveDefinitionUseCase also requests from the scope.
 */
internal object UpdateVisibilityUseCaseFactory : Function2<Scope, ParametersHolder, UpdateVisibilityUseCase>
{
    /**
     * The parameter holder is unused, so values passed at injection time have no effect.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = UpdateVisibilityUseCase(
        scope.get(),
        AppServices.secondaryService
    )
}
