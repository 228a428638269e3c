/*
 * Defines the one-method logging contract the other loggers wrap, plus a logger that discards
 * everything and a separator helper.
 */
package app.logging.core

interface Logger {
    fun log(arg: String)

    companion object Helpers {
        val NOOP = object : Logger {
            override fun log(arg: String) {
                // Do nothing
            }
        }

        // Logs a single line of 64 dashes.
        fun Logger.logSeparator() = log(
            (1..64).map { "-" }.joinToString("")
        )
    }
}
