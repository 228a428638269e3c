/*
 * Koin definition that builds a PeriodSummaryUseCase from the scope's CabinetModelRepository,
 * AppServices.secondaryService and a formatter. The formatter comes from
 * DateFormats.formatterFor() called with no pattern.
 */
package app.di7

import app.garlatra.PeriodSummaryUseCase
import app.di.DateFormats
import app.data2.CabinetModelRepository
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PeriodSummaryUseCaseFactory : Function2<Scope, ParametersHolder, PeriodSummaryUseCase>
{
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = PeriodSummaryUseCase(
        scope.get<CabinetModelRepository>(),
        DateFormats.formatterFor(),
        AppServices.secondaryService
    )
}
