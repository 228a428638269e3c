/*
 * Koin definition that builds a PatientContactUpdateUseCase from the app.data.repository
 * CabinetRepository and AppServices.secondaryService.
 */
package app.di7

import app.mimezo.PatientContactUpdateUseCase
import app.data.repository.CabinetRepository
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PatientContactUpdateUseCaseFactory : Function2<Scope, ParametersHolder, PatientContactUpdateUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PatientContactUpdateUseCase {
        // The repository is resolved by class with no qualifier, so the lookup throws if no such
        // definition exists. The parameters holder is ignored.
        return PatientContactUpdateUseCase(
            scope.get(CabinetRepository::class, null, null),
            AppServices.secondaryService
        )
    }
}
