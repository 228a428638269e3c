/*
 * Koin factory that builds an AbsenceListLoader from one dependency inferred from the scope, a
 * PeriodTextMapper.createDefault() instance and AppServices.secondaryService, ignoring the
 * parameter holder.
 */
package app.di7

import absence.AbsenceListLoader
import app.mapping.period.PeriodTextMapper
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AbsenceListLoaderFactory : Function2<Scope, ParametersHolder, AbsenceListLoader>
{
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = AbsenceListLoader(
        scope.get(),
        PeriodTextMapper.createDefault(),
        AppServices.secondaryService
    )
}
