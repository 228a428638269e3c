/*
 * Carries an operation's outcome, either a Success with data or a Failure with a throwable.
 */
package position

sealed class Result<out E> {
    class Success<out E>(val data: E) : Result<E>()
    class Failure<out E>(val throwable: Throwable) : Result<E>()

    /**
     * A Success holding null looks the same as a Failure here.
     */
    fun getOrNull() =
        when (this) {
            is Success -> this.data
            is Failure -> null
        }

    companion object {

        fun <E> success(data: E) = Success(data = data)
        fun <E> failure(throwable: Throwable) = Failure<E>(throwable = throwable)
    }
}
