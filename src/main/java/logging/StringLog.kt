package logging

/** Logs this text as an error in the app's local log. */
fun String.e() = Logger.error(this)

/** Logs this text as a warning in the app's local log. */
fun String.logWarning() = Logger.warn(this)
