/*
 * Koin definition that builds a PatientUpdateUseCase from the app.data.repository
 * CabinetRepository and AppServices.secondaryService.
 */
package app.di7

import app.mimezo.PatientUpdateUseCase
import app.data.repository.CabinetRepository
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PatientUpdateUseCaseFactory : Function2<Scope, ParametersHolder, PatientUpdateUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PatientUpdateUseCase {
        // The lookup is by class with no qualifier and no parameters, and it throws when the scope
        // lacks that definition.
        return PatientUpdateUseCase(
            scope.get(CabinetRepository::class, null, null),
            AppServices.secondaryService
        )
    }
}
