package dump

/** Outcome of sending a support dump. */
sealed class DumpLevel {
    data object Success : DumpLevel()

    open class Failure(val error: Throwable) : DumpLevel()

    class Error(error: Throwable) : Failure(error)
}
