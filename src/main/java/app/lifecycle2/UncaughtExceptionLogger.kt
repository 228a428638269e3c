package app.lifecycle2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.logging.core.Logger
import app.mapping.api.Transform
import java.lang.Thread.UncaughtExceptionHandler

class UncaughtExceptionLogger(
    private val logger: Logger,
    private val throwableToStringMapper: Transform<Throwable, String>
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        // The previous handler may be null. It is kept so that crash handling already installed
        // still runs after the log line.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        val handler = LoggingExceptionHandler(defaultHandler)
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    private inner class LoggingExceptionHandler(
        private val defaultHandler: UncaughtExceptionHandler?
    ) : UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            val debugText = throwableToStringMapper(throwable)
            with(Logger) { logger.logSeparator() }
            logger.log("Fatal: $debugText")

            // Delegating last means the fatal line is written before the previous handler can end
            // the process.
            defaultHandler?.uncaughtException(thread, throwable)
        }
    }
}
