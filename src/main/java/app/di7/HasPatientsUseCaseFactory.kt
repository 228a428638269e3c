/*
 * Builds a HasPatientsUseCase as a Koin definition from the unqualified PatientDao binding and
 * AppServices.secondaryService.
 */
package app.di7

import app.data2.PatientDao
import app.services.AppServices
import app.patient.filter.HasPatientsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HasPatientsUseCaseFactory : Function2<Scope, ParametersHolder, HasPatientsUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HasPatientsUseCase {
        // Definition parameters are not read, and a new use case is made on each resolution.
        return HasPatientsUseCase(
            scope.get(PatientDao::class, null, null),
            AppServices.secondaryService
        )
    }
}
