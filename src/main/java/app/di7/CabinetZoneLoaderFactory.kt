/*
 * Builds CabinetZoneLoader from two dependencies resolved by constructor parameter type and the
 * secondaryService held by AppServices.
 */
package app.di7

import app.services.AppServices
import app.timeline.batch.CabinetZoneLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CabinetZoneLoaderFactory : (Scope, ParametersHolder) -> CabinetZoneLoader {
    override fun invoke(scope: Scope, params: ParametersHolder): CabinetZoneLoader =
        CabinetZoneLoader(
            scope.get(),
            scope.get(),
            AppServices.secondaryService
        )
}
