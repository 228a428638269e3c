package app.di7

import app.mimezo.PatientContactFetchUseCase
import app.data.repository.CabinetRepository
import app.cabinet.repository.CabinetRepository as ObjectRepository
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a PatientContactFetchUseCase that needs both CabinetRepository and ObjectRepository,
 * each resolved by type without a qualifier.
 */
internal object PatientContactFetchUseCaseFactory : Function2<Scope, ParametersHolder, PatientContactFetchUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PatientContactFetchUseCase {
        return PatientContactFetchUseCase(
            scope.get(CabinetRepository::class, null, null),
            scope.get(ObjectRepository::class, null, null),
            AppServices.secondaryService
        )
    }
}
