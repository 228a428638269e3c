/*
 * Sends each message to every logger in the list, in list order, on the caller's thread.
 */
package app.logging.core

class CompositeLogger(
    private val loggers: List<Logger>
) : Logger {
    constructor(vararg loggers: Logger) : this(loggers.toList())

    companion object {
        // a + b builds a two-element composite, and chaining nests composites.
        operator fun Logger.plus(logger: Logger) = CompositeLogger(this, logger)
    }

    override fun log(arg: String) {
        loggers.forEach { it.log(arg) }
    }
}
