/*
 * Builds a LoadAvailableConstantsUseCase as a Koin definition from one inferred scope dependency
 * and AppServices.secondaryService.
 */
package app.di7

import app.services.AppServices
import app.timeline.constants2.LoadAvailableConstantsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadAvailableConstantsUseCaseFactory : Function2<Scope, ParametersHolder, LoadAvailableConstantsUseCase>
{
    /**
     * The definition parameters are ignored, so each resolution is wired identically.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = LoadAvailableConstantsUseCase(
        scope.get(),
        AppServices.secondaryService
    )
}
