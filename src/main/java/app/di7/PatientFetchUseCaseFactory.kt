/*
 * Koin definition that builds a PatientFetchUseCase over the unqualified app.data.repository
 * CabinetRepository, with AppServices.secondaryService last.
 */
package app.di7

import app.data.repository.CabinetRepository
import app.mimezo.PatientFetchUseCase
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PatientFetchUseCaseFactory : Function2<Scope, ParametersHolder, PatientFetchUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PatientFetchUseCase {
        // Resolution is by class alone, and a missing CabinetRepository definition makes this call
        // throw.
        return PatientFetchUseCase(
            scope.get(CabinetRepository::class, null, null),
            AppServices.secondaryService
        )
    }
}
