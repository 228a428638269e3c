/*
 * Builds an AmoListLoader as a Koin definition from the scope's CabinetDataRepository and
 * AppServices.secondaryService; any definition parameters are ignored.
 */
package app.di7

import app.amo.AmoListLoader
import app.data2.CabinetDataRepository
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AmoListLoaderFactory : Function2<Scope, ParametersHolder, AmoListLoader> {
    /**
     * A new loader is built on every resolution.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AmoListLoader = AmoListLoader(scope.get<CabinetDataRepository>(),
        AppServices.secondaryService)
}
