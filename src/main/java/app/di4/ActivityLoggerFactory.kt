/*
 * Builds an ActivityLogger around the logger returned by LoggerProvider.createAnalyticsLogger.
 * Nothing is resolved from the scope, and the parameters are ignored.
 */
package app.di4

import app.di.LoggerProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.scenes.stats.ActivityLogger

internal object ActivityLoggerFactory : Function2<Scope, ParametersHolder, ActivityLogger> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ActivityLogger = ActivityLogger(
        LoggerProvider.createAnalyticsLogger()
    )
}
