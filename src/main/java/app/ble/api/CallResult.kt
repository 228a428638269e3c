package app.ble.api

sealed class CallResult<out E> {
  class Pending<E> : CallResult<E>()
  data class Failed<E>(val failure: Failure, val code: Int) : CallResult<E>()
  data class Success<E>(val data: E, val code: Int) : CallResult<E>()

  sealed class Failure {
    object NotConnected : Failure()
    object Timeout : Failure()
    object Cancelled : Failure()
    object InvalidResponse : Failure()
    object Unknown : Failure()
    object Undetected : Failure()
    object Undetermined : Failure()
    object NotExpected : Failure()
    object NoReaderFound : Failure()
    object Device : Failure()
    object ReaderPlugged : Failure()
    data class Thrown(val t: Throwable) : Failure()

    /**
     * Prints the qualified class name, so Timeout shows as app.ble.api.CallResult.Failure.Timeout.
     */
    override fun toString(): String = this::class.qualifiedName ?: super.toString()
  }
  /**
   * Pending carries no code and reports 0.
   */
  fun code(): Int =
      when(this){
        is Success ->{ code }
        is Failed ->{ code }
        is Pending -> { 0 }
      }

  /**
   * The receiver's Failed or Pending wins over arg, even when arg failed. When both succeed, the
   * pair takes arg's code.
   */
  infix fun <F> flatMap(arg: CallResult<F>): CallResult<Pair<E, F>> {
      return when (this) {
          is Success -> {
              when (arg) {
                  is Success -> Success(Pair(this.data, arg.data), arg.code)
                  is Failed -> Failed(arg.failure, arg.code)
                  is Pending -> Pending<Pair<E, F>>()
              }
          }

          is Failed -> Failed(this.failure, this.code)

          is Pending -> Pending<Pair<E, F>>()
      }
  }

  /**
   * Maps the data of a Success, keeping its code; Failed and Pending pass through.
   */
  inline fun <F> map(transform: (E) -> F): CallResult<F> =
      when (this) {
        is Success -> Success(transform(data), code)
        is Failed -> Failed(failure, code)
        is Pending -> Pending()
      }

  companion object
}
