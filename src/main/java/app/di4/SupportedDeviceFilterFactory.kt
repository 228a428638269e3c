/*
 * Returns a new SupportedDeviceFilter on every call, needing nothing from the scope or the
 * parameters.
 */
package app.di4

import app.ble.filter.SupportedDeviceFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SupportedDeviceFilterFactory : Function2<Scope, ParametersHolder, SupportedDeviceFilter> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): SupportedDeviceFilter = SupportedDeviceFilter()
}
