/*
 * Wraps the logger from LoggerProvider.createReaderLogger in a ReaderProcessLogger. Nothing is
 * resolved from the scope, and the parameters are ignored.
 */
package app.di4

import app.activitycallbacks.ReaderProcessLogger
import app.di.LoggerProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReaderProcessLoggerFactory : Function2<Scope, ParametersHolder, ReaderProcessLogger> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ReaderProcessLogger = ReaderProcessLogger(
        LoggerProvider.createReaderLogger()
    )
}
