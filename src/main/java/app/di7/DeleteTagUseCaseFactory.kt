/*
 * Builds a DeleteTagUseCase as a Koin definition from two inferred scope dependencies and
 * AppServices.secondaryService, ignoring definition parameters.
 */
package app.di7

import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timeline.usecase.DeleteTagUseCase

internal object DeleteTagUseCaseFactory : Function2<Scope, ParametersHolder, DeleteTagUseCase>
{
    /**
     * A new use case is returned on every call.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = DeleteTagUseCase(
        scope.get(),
        scope.get(),
        AppServices.secondaryService
    )
}
