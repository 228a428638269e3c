/*
 * Koin definition that builds a ZoneItemsUseCase from one inferred scope dependency and
 * AppServices.secondaryService.
 */
package app.di7

import app.search3.ZoneItemsUseCase
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ZoneItemsUseCaseFactory : Function2<Scope, ParametersHolder, ZoneItemsUseCase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ZoneItemsUseCase = ZoneItemsUseCase(
        scope.get(),
        AppServices.secondaryService
    )
}
