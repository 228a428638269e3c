/*
 * Builds UnsecuredDeviceRedirectCallbacks from two scope lookups and a LazyDeviceChecks made
 * inline.
 */
package app.di4

import app.activitycallbacks.UnsecuredDeviceRedirectCallbacks
import app.device.checks.LazyDeviceChecks
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnsecuredDeviceRedirectCallbacksFactory : Function2<Scope, ParametersHolder, UnsecuredDeviceRedirectCallbacks> {
    /**
     * Only the third argument bypasses the scope, with each call constructing its own
     * LazyDeviceChecks. The first two come from Koin by inferred type.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UnsecuredDeviceRedirectCallbacks = UnsecuredDeviceRedirectCallbacks(
        scope.get(),
        scope.get(),
        LazyDeviceChecks()
    )
}
