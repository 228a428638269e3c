/*
 * Builds ZoneDisplayLoader from two scope dependencies resolved by constructor parameter type and
 * AppServices.secondaryService.
 */
package app.di7

import app.services.AppServices
import app.zones.ZoneDisplayLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ZoneDisplayLoaderFactory : (Scope, ParametersHolder) -> ZoneDisplayLoader {
    override fun invoke(scope: Scope, params: ParametersHolder): ZoneDisplayLoader =
        ZoneDisplayLoader(
            scope.get(),
            scope.get(),
            AppServices.secondaryService
        )
}
