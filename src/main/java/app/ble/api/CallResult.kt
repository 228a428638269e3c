package app.ble.api

sealed class CallResult<out E> {
  class Pending<E> : CallResult<E>()
  data class Failure<E>(val cause: Cause, val code: Int) : CallResult<E>()
  data class Success<E>(val data: E, val code: Int) : CallResult<E>()

  sealed class Cause {
    object NotConnected : Cause()
    object Timeout : Cause()
    object Cancelled : Cause()
    object InvalidResponse : Cause()
    data class UnknownCause(val t: Throwable) : Cause()

    /**
     * Prints the qualified class name, so Timeout shows as app.ble.api.CallResult.Cause.Timeout.
     */
    override fun toString(): String = this::class.qualifiedName ?: super.toString()
  }
  /**
   * Pending carries no code and reports 0.
   */
  fun code(): Int =
      when(this){
        is Success ->{ code }
        is Failure ->{ code }
        is Pending -> { 0 }
      }

  /**
   * The receiver's Failure or Pending wins over arg, even when arg failed. When both succeed, the
   * pair takes arg's code.
   */
  infix fun <F> flatMap(arg: CallResult<F>): CallResult<Pair<E, F>> {
      return when (this) {
          is Success -> {
              when (arg) {
                  is Success -> Success(Pair(this.data, arg.data), arg.code)
                  is Failure -> Failure(arg.cause, arg.code)
                  is Pending -> Pending<Pair<E, F>>()
              }
          }

          is Failure -> Failure(this.cause, this.code)

          is Pending -> Pending<Pair<E, F>>()
      }
  }

  companion object
}
