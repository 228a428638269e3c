package app.di7

import app.data2.PatientDao
import app.services.AppServices
import app.patient.filter.HasPatientsUseCase
import functions.Function2
import parameters.ParametersHolder
import scoping.Scope

/**
 * Builds a HasPatientsUseCase directly on PatientDao rather than on a repository. parametersHolder
 * is unused.
 */
internal object HasPatientsUseCaseFactory : Function2<Scope, ParametersHolder, HasPatientsUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HasPatientsUseCase {
        return HasPatientsUseCase(
            scope.get(PatientDao::class, null, null),
            AppServices.secondaryService
        )
    }
}
