/*
 * Builds a FilterOptionsUseCase as a Koin definition from one scoped dependency plus AppServices'
 * secondary service.
 */
package app.di7

import app.patientfilter.FilterOptionsUseCase
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FilterOptionsFactory : Function2<Scope, ParametersHolder , FilterOptionsUseCase> {

    /**
     * The untyped scope.get() takes its type from the constructor's first parameter, so that type
     * must be registered in Koin.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FilterOptionsUseCase = FilterOptionsUseCase(scope.get(), AppServices.secondaryService)
}
