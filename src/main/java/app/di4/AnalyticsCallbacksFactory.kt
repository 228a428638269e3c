/*
 * Creates AnalyticsCallbacks with its one dependency resolved from the Koin scope. Its type is
 * inferred from the constructor parameter, and the parameters are unused.
 */
package app.di4

import com.dornebex.albusair.scenes.common.callbacks.AnalyticsCallbacks
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AnalyticsCallbacksFactory : Function2<Scope, ParametersHolder, AnalyticsCallbacks> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AnalyticsCallbacks = AnalyticsCallbacks(
        scope.get()
    )
}
