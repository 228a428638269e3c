/*
 * Forwards a message only when the predicate returns true, evaluating it on every call so the
 * decision can change between messages.
 */
package app.logging.core

class FilteredLogger(
    private val innerLogger: Logger,
    private val predicate: () -> Boolean
) : Logger {
    companion object {
        fun Logger.filter(predicate: () -> Boolean): Logger = FilteredLogger(this, predicate)
    }

    override fun log(arg: String) {
        if (predicate()) {
            innerLogger.log(arg)
        }
    }
}
