/*
 * Koin definition that builds a SaveFilterStateUseCase over the same FilterPreferences type that
 * LoadFilterStateUseCaseFactory resolves, plus AppServices.secondaryService.
 */
package app.di7

import app.patientfilter.SaveFilterStateUseCase
import app.services.AppServices
import com.dornebex.albusair.repositories.system.model.FilterPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveFilterStateUseCaseFactory : Function2<Scope, ParametersHolder, SaveFilterStateUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SaveFilterStateUseCase {
        // The lookup is by class, with a null qualifier and null parameters.
        return SaveFilterStateUseCase(scope.get(FilterPreferences::class, null, null), AppServices.secondaryService)
    }
}
