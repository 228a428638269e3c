package app.di7

import app.data.repository.CabinetRepository
import app.mimezo.PatientFetchUseCase
import app.services.AppServices
import functions.Function2
import parameters.ParametersHolder
import scoping.Scope

/**
 * Builds a PatientFetchUseCase on each call from the default CabinetRepository binding and the
 * global secondary service.
 */
internal object PatientFetchUseCaseFactory : Function2<Scope, ParametersHolder, PatientFetchUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PatientFetchUseCase {
        return PatientFetchUseCase(
            scope.get(CabinetRepository::class, null, null),
            AppServices.secondaryService
        )
    }
}
