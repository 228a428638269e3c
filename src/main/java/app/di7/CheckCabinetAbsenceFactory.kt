/*
 * Builds a CheckCabinetAbsence use case as a Koin definition from the unqualified
 * AbsenceRepository binding and AppServices.secondaryService.
 */
package app.di7

import app.data2.AbsenceRepository
import app.rdv.usecases.CheckCabinetAbsence
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckCabinetAbsenceFactory : Function2<Scope, ParametersHolder, CheckCabinetAbsence> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CheckCabinetAbsence {
        // Nothing comes from the definition parameters, so every resolution produces an instance
        // wired the same way.
        return CheckCabinetAbsence(
            scope.get(AbsenceRepository::class, null, null),
            AppServices.secondaryService
        )
    }
}
