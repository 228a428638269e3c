/*
 * Builds PatientInfoLoader from two scope dependencies resolved by constructor parameter type and
 * AppServices.secondaryService.
 */
package app.di7

import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import patient.info.PatientInfoLoader

internal object PatientInfoLoaderFactory : (Scope, ParametersHolder) -> PatientInfoLoader {
    override fun invoke(scope: Scope, params: ParametersHolder): PatientInfoLoader =
        PatientInfoLoader(
            scope.get(),
            scope.get(),
            AppServices.secondaryService
        )
}
