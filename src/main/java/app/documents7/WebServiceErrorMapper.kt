/*
 * Reduces any Throwable to a WebServiceError: Albus API and network exceptions hand over their own
 * error, and every other failure becomes a NetworkError with a fixed reason string.
 */
package app.documents7

import app.mapping.api.Transform
import com.dornebex.albusair.io.network.RetryingInterceptor
import com.dornebex.albusair.sync.errors.AlbusApiException
import com.dornebex.albusair.sync.errors.AlbusNetworkException
import com.dornebex.albusair.sync.io.network.models.NetworkError
import com.dornebex.albusair.sync.io.network.models.WebServiceError
import java.util.concurrent.CancellationException

class WebServiceErrorMapper : Transform<Throwable, WebServiceError> {

    override fun apply(arg: Throwable): WebServiceError {
        // A retry failure reports its cause's error when that cause is an AlbusNetworkException,
        // and "timeout" otherwise; a cancellation maps to "canceled", and anything unmatched maps
        // to "default".
        return when (arg) {
            is AlbusApiException -> arg.error
            is RetryingInterceptor.NetworkRetryFailure -> when (arg.cause) {
                is AlbusNetworkException -> (arg.cause as AlbusNetworkException).error
                else -> NetworkError("timeout")
            }

            is AlbusNetworkException -> arg.error
            is CancellationException -> NetworkError("canceled")
            else -> NetworkError("default")
        }
    }
}
