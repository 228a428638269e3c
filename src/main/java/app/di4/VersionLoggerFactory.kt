/*
 * Builds a VersionLogger from one scope dependency plus the logger from
 * LoggerProvider.createAppLifecycleLogger. That logger is requested outside Koin on every
 * invocation.
 */
package app.di4

import app.di.LoggerProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.scenes.stats.VersionLogger

internal object VersionLoggerFactory : Function2<Scope, ParametersHolder, VersionLogger> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): VersionLogger = VersionLogger(
        scope.get(),
        LoggerProvider.createAppLifecycleLogger()
    )
}
