/*
 * Koin definition that builds a LoadFilterStateUseCase from the scope's FilterPreferences and
 * AppServices.secondaryService. The parameters holder is never read.
 */
package app.di7

import app.patientfilter.LoadFilterStateUseCase
import app.services.AppServices
import com.dornebex.albusair.repositories.system.model.FilterPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoadFilterStateUseCaseFactory : Function2<Scope, ParametersHolder, LoadFilterStateUseCase> {

    /**
     * The lookup throws when the scope has no FilterPreferences definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadFilterStateUseCase = LoadFilterStateUseCase(scope.get<FilterPreferences>(),
        AppServices.secondaryService)
}
