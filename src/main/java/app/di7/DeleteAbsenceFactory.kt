/*
 * Builds a DeleteAbsence use case as a Koin definition from two inferred scope dependencies and
 * AppServices.secondaryService.
 */
package app.di7

import absence.DeleteAbsence
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteAbsenceFactory : Function2<Scope, ParametersHolder, DeleteAbsence>
{
    /**
     * Both lookup types follow the constructor parameters, so their order matters.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = DeleteAbsence(
        scope.get(),
        scope.get(),
        AppServices.secondaryService
    )
}
