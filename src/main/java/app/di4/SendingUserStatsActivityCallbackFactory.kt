/*
 * Builds a SendingUserStatsActivityCallback from four scope lookups.
 */
package app.di4

import analytics.GetUserStats
import network.host.ServiceNameProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.scenes.stats.SendingUserStatsActivityCallback

internal object SendingUserStatsActivityCallbackFactory : Function2<Scope, ParametersHolder, SendingUserStatsActivityCallback> {
    /**
     * The first two arguments take their types from the constructor parameters.
     * ServiceNameProvider and GetUserStats are named explicitly, which resolves the same
     * definitions inference would.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SendingUserStatsActivityCallback = SendingUserStatsActivityCallback(
        scope.get(),
        scope.get(),
        scope.get<ServiceNameProvider>(),
        scope.get<GetUserStats>()
    )
}
