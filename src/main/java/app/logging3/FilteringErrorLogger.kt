/*
 * Wraps another ErrorLogger and keeps expected failures out of its reports. recordException drops
 * closed-stream errors, 401 responses, known API errors, network, socket, cancellation, DNS, TLS
 * and connect errors, and anything whose cause chain holds an SSLException, writing a local
 * warning with the class name instead. Every other throwable goes to the wrapped logger, and the
 * remaining calls are left to ForwardingLogger.
 */
package app.logging3

import app.logging4.ForwardingLogger
import com.dornebex.albusair.io.network.RetryingInterceptor
import com.dornebex.albusair.sync.errors.AlbusApiException
import com.dornebex.albusair.sync.errors.AlbusNetworkException
import com.dornebex.albusair.sync.errors.AnonymousUserException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import logging.Logger
import retrofit2.HttpException

internal class FilteringErrorLogger(private val logger: ErrorLogger) : ForwardingLogger(logger) {

    /**
     * Walks the cause chain recursively. For example, an IOException caused by an SSLException
     * returns true, and reaching a null cause returns false.
     */
    private fun isSslCause(t: Throwable?): Boolean =
        t?.let { it is SSLException || isSslCause(it.cause) } ?: false

    override fun recordException(t: Throwable) {
        when {
            // The comparison ignores case, so "Closed" is filtered too; a null message does not
            // match.
            t is IllegalStateException && t.message.equals("closed", true) -> {
            }

            t is HttpException && t.code() == 401 -> {
            }
            // Only API errors with a known key are filtered; unknown ones still reach the wrapped
            // logger.
            t is AlbusApiException && !t.error.isUnknown() -> {
            }
            t is AlbusNetworkException -> {
            }
            t is AnonymousUserException -> {
            }
            t is RetryingInterceptor.NetworkRetryFailure -> {
            }
            t is SocketTimeoutException -> {
            }
            t is SocketException -> {
            }
            t is CancellationException -> {
            }
            t is UnknownHostException -> {
            }
            t is SSLHandshakeException -> {
            }
            t is ConnectException -> {
            }
            // Checked after the direct type matches, so it only catches throwables whose SSL error
            // sits deeper in the cause chain.
            isSslCause(t) -> {
                // Ignore any error chained to an SSLException
            }
            else -> {
                logger.recordException(t)
                // Returning here skips the warning below, so the warning is written only for
                // filtered throwables.
                return
            }
        }
        Logger.warn("Exception caught and won't be remotely logged: ${t.javaClass.name}")
    }
}
