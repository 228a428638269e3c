/*
 * Builds a LocalityRowsUseCase as a Koin definition, mixing two scope lookups with AppServices'
 * secondary service.
 */
package app.di7

import app.di.retyped
import app.locality.mapping.LocalityItemMapper
import app.search3.LocalityRowsUseCase
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocalityRowsUseCaseFactory : Function2<Scope, ParametersHolder , LocalityRowsUseCase> {

    /**
     * The first lookup's type is inferred from the constructor, while LocalityItemMapper is
     * fetched explicitly and passed through retyped().
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocalityRowsUseCase = LocalityRowsUseCase(scope.get(),
        scope.get<LocalityItemMapper>().retyped(),
        AppServices.secondaryService)
}
