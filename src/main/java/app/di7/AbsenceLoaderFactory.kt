/*
 * Koin factory that builds an AbsenceLoader from one dependency inferred from the scope and
 * AppServices.secondaryService, ignoring the parameter holder.
 */
package app.di7

import app.services.AppServices
import absence.AbsenceLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AbsenceLoaderFactory : Function2<Scope, ParametersHolder, AbsenceLoader>
{
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = AbsenceLoader(
        scope.get(),
        AppServices.secondaryService
    )
}
