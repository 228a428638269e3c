package app.dumperror

/** Turns the error of a failed report send into the text shown to the user. */
class DumpRepository {
    fun toMessage(error: Throwable): String = error.message ?: error.javaClass.simpleName
}
