package app.http.logging

import app.documents7.CurlFormatter
import app.logging.core.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each outgoing request as a curl command, without its Authorization header, then sends it.
 */
class LoggerInterceptor(private val logger: Logger) : Interceptor {
    private val curlFormatter = CurlFormatter(anonymize = true)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        logger.log(curlFormatter.apply(request))
        return chain.proceed(request)
    }
}
