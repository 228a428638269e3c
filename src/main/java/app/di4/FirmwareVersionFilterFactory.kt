/*
 * Returns a new FirmwareVersionFilter on each call, needing nothing from the scope or the
 * parameters.
 */
package app.di4

import app.firmware.FirmwareVersionFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FirmwareVersionFilterFactory : Function2<Scope, ParametersHolder, FirmwareVersionFilter> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): FirmwareVersionFilter = FirmwareVersionFilter()
}
