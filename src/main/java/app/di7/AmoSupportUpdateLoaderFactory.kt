/*
 * Builds an AmoSupportUpdateLoader as a Koin definition from one scope dependency and
 * AppServices.secondaryService, ignoring definition parameters.
 */
package app.di7

import app.amo.support.AmoSupportUpdateLoader
import app.services.AppServices
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AmoSupportUpdateLoaderFactory : Function2<Scope, ParametersHolder, AmoSupportUpdateLoader> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AmoSupportUpdateLoader {
        // The dependency's type is inferred from the constructor's first parameter.
        return AmoSupportUpdateLoader(
            scope.get(),
            AppServices.secondaryService,
        )
    }

}
