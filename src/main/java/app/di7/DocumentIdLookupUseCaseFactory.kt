/*
 * Builds DocumentIdLookupUseCase; the two untyped gets resolve from the constructor's declared
 * parameter types, and Koin throws at construction if either type has no definition.
 */
package app.di7

import app.services.AppServices
import app.usecases.DocumentIdLookupUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DocumentIdLookupUseCaseFactory : (Scope, ParametersHolder) -> DocumentIdLookupUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): DocumentIdLookupUseCase =
        DocumentIdLookupUseCase(
            scope.get(),
            scope.get(),
            AppServices.secondaryService
        )
}
