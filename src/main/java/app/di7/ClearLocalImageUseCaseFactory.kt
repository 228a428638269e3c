/*
 * Builds a ClearLocalImageUseCase as a Koin definition from one scope dependency, typed by the
 * constructor's first parameter, and AppServices.secondaryService.
 */
package app.di7

import app.location.ClearLocalImageUseCase
import app.services.AppServices
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ClearLocalImageUseCaseFactory : Function2<Scope, ParametersHolder, ClearLocalImageUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClearLocalImageUseCase {
        // Definition parameters are ignored.
        return ClearLocalImageUseCase(
            scope.get(),
            AppServices.secondaryService,
        )
    }
}
