package app.logging5

import app.logging.core.Logger
import app.logging4.NoOpLogger
import app.mapping.api.Transform

/** Logger printing non-fatal errors through [logger], each prefixed with [prefix]. */
class NonFatalErrorLogger(
    private val throwableToStringMapper: Transform<Throwable, String>,
    private val logger: Logger,
    private val prefix: String = "Non-fatal: "
) : NoOpLogger() {

    /**
     * Logs the non-fatal error [t] by [logger].
     */
    override fun recordException(t: Throwable) {
        // The mapped text follows the prefix, e.g. "Non-fatal: " plus the mapper's output.
        val logString = throwableToStringMapper.apply(t)
        logger.log(prefix + logString)
    }
}
