/*
 * Builds GetPatientAmc as a Koin definition from three unqualified class lookups (a repository, an
 * AMC description mapper and a date-time provider) plus AppServices.secondaryService.
 */
package app.di7

import amc.AmcDescriptionMapper
import app.data2.CabinetModelRepository
import app.patient.detail2.GetPatientAmc
import app.services.AppServices
import app.time.DateTimeProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetPatientAmcFactory : Function2<Scope, ParametersHolder, GetPatientAmc> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetPatientAmc {
        // Arguments are positional and must follow the constructor's order, and the definition
        // parameters are unused.
        return GetPatientAmc(
            scope.get(CabinetModelRepository::class, null, null),
            scope.get(AmcDescriptionMapper::class, null, null),
            scope.get(DateTimeProvider::class, null, null),
            AppServices.secondaryService
        )
    }
}
