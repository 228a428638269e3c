/*
 * Koin definition that builds a SaveAbsence from two scope dependencies, typed by the
 * constructor's parameters, and AppServices.secondaryService.
 */
package app.di7

import absence.SaveAbsence
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveAbsenceFactory : Function2<Scope, ParametersHolder, SaveAbsence>
{
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = SaveAbsence(
        scope.get(),
        scope.get(),
        AppServices.secondaryService
    )
}
