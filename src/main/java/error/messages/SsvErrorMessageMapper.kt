/*
 * Turns a call result into a short error text, or null when there is nothing to report.
 */
package error.messages

import app.ble.api.CallResult
import app.ble.api.CallResult.Failed
import app.ble.api.CallResult.Failure.Thrown
import app.mapping.api.Transform
import java.util.concurrent.CancellationException

class SsvErrorMessageMapper : Transform<CallResult<*>, String?> {
    override fun apply(input: CallResult<*>): String? {
        return when {
            // A positive code wins over any failure; for example, code 12 gives "ssv_error 12"
            // even for a Failed result.
            input.code() > 0 -> "ssv_error ${input.code()}"
            // Only a thrown failure yields text; cancellations and other failure kinds map to
            // null.
            input is Failed -> when (val failure = input.failure) {
                is Thrown -> when (val throwable = failure.t) {
                    is CancellationException -> null
                    else -> "unknown $throwable"
                }

                else -> null
            }

            else -> null
        }
    }
}
