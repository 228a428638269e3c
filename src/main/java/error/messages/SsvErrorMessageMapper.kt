package error.messages

import app.ble.api.CallResult
import app.ble.api.CallResult.Failed
import app.ble.api.CallResult.Reason.Unexpected
import app.mapping.api.Transform
import java.util.concurrent.CancellationException

class SsvErrorMessageMapper : Transform<CallResult<*>, String?> {
    override fun apply(input: CallResult<*>): String? {
        return when {
            // A positive code wins over any failure reason. A cancellation maps to null, so it
            // isn't reported as an error.
            input.code() > 0 -> "ssv_error ${input.code()}"
            input is Failed -> when (input.reason) {
                is Unexpected -> when (val throwable = (input.reason as Unexpected).throwable) {
                    is CancellationException -> null
                    else -> "unknown $throwable"
                }

                else -> null
            }

            else -> null
        }
    }
}
