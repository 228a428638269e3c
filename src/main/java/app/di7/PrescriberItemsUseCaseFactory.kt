/*
 * Gives Koin a prescriber item use case on each call; call parameters are not read.
 */
package app.di7

import app.prescriber.display.PrescriberNameMapper
import app.search3.PrescriberItemsUseCase
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * PrescriberNameMapper is requested by explicit type, while the dispatcher comes from AppServices,
 * so scope bindings cannot replace it.
 */
object PrescriberItemsUseCaseFactory : Function2<Scope, ParametersHolder , PrescriberItemsUseCase> {

    /**
     * The first get() takes its type from the constructor's first parameter.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PrescriberItemsUseCase = PrescriberItemsUseCase(scope.get(),
        scope.get<PrescriberNameMapper>(),
        AppServices.secondaryService)
}
