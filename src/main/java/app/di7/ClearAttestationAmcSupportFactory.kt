/*
 * Builds a ClearAttestationAmcSupport use case as a Koin definition from one inferred scope
 * dependency and AppServices.secondaryService.
 */
package app.di7

import app.amc.usecase.ClearAttestationAmcSupport
import app.services.AppServices
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ClearAttestationAmcSupportFactory : Function2<Scope, ParametersHolder, ClearAttestationAmcSupport> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClearAttestationAmcSupport {
        // The definition parameters are not used, and a new instance is returned on each
        // resolution.
        return ClearAttestationAmcSupport(
            scope.get(),
            AppServices.secondaryService,
        )
    }
}
