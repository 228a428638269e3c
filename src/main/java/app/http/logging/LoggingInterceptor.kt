/*
 * Times each OkHttp call and logs a boxed block with the status, size, duration, headers, encoding
 * and decoded body. Every line goes to the console log under the "OkHttp" tag, and to the injected
 * logger unless the path contains "/auth/". The body is read from a clone of the buffered source,
 * so the response passed on still has its body unread. The latest request and body are kept under
 * a lock so that logLastResponse can print them later when content logging has been turned off
 * with setLogBody.
 */
package app.http.logging

import logging.Logger as ConsoleLog
import app.logging.core.Logger
import com.dornebex.albusair.utils.whenBothNotNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.GzipSource
import okio.buffer
import okio.source
import org.brotli.dec.BrotliInputStream
import java.io.IOException
import java.nio.charset.Charset
import kotlin.math.ln
import kotlin.math.pow

/**
 * Logs each HTTP response: status, size, duration, headers and content.
 */
class LoggingInterceptor(private val logger: Logger) : Interceptor {
    private var logBody = true
    /**
     * Written together with responseBody in one synchronized block, so the pair always comes from
     * the same call.
     */
    private var lastRequest: Request? = null
    private var responseBody: String? = null

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val t1 = System.currentTimeMillis()
        val response: Response = chain.proceed(request)
        val t2 = System.currentTimeMillis()
        // Wall-clock milliseconds converted to seconds, e.g. 1250 ms becomes 1.25.
        val tookInSeconds: Double = ((t2 - t1).toDouble()) / 1000.0
        val headers = response.headers
        // A missing Content-Length header gives null, which formatSize prints as "?".
        val size: Long? = response.header("Content-Length")?.toLong() ?: run {
            null
        }
        val encoding = response.header("Content-Encoding")
        val headersString: String = headers.toMultimap().entries.joinToString(", ") {
            "\"${it.key}\": ${it.value}"
        }

        val lg = { message: String ->
            logMessage(request, message)
        }
        lg("┏━━━ Response")
        lg(" code: ${response.code} for ${request.url} ")
        lg(" content: ${formatSize(size)} ")
        lg(" duration: ${tookInSeconds}s")
        lg(" headers: ${headersString}")
        lg(" encoding: $encoding")

        try {
            // Asks the source to buffer the whole body, then clones that buffer so reading it here
            // leaves the caller's body untouched.
            val source = response.body?.source()?.apply { request(Long.MAX_VALUE) }?.buffer?.clone()
                ?.let { bufferedSource ->
                    when {
                        // The header is compared case-insensitively; any encoding other than br or
                        // gzip is read as raw bytes.
                        encoding?.lowercase() == "br" -> {
                            BrotliInputStream(bufferedSource.inputStream()).source().buffer()
                        }
                        encoding?.lowercase() == "gzip" -> {
                            GzipSource(bufferedSource).buffer()
                        }
                        else -> bufferedSource
                    }
                }
            // Decodes with the platform default charset, not a charset taken from the response
            // headers.
            val body = source?.readString(Charset.defaultCharset())
            // The body is stored even when content logging is off, so logLastResponse has
            // something to print later.
            synchronized(this) {
                lastRequest = request
                responseBody = body
            }
            lg("┣━━━ Content")
            if (logBody) {
                lg(body ?: " /!\\ unable to read output")
            } else {
                lg(" <disabled>")
            }
            lg("\u2517\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501")
        } catch (t: Throwable) {
            // swallow
        }
        // The response is returned whether or not the body could be read or logged.
        return response
    }

    /**
     * Logs the content of the last response when content logging is disabled.
     */
    fun logLastResponse() {
        // Does nothing while content logging is on, and nothing until one response body has been
        // stored.
        if (!logBody) {
            val (lastReq, lastBody) = synchronized(this) { lastRequest to responseBody }
            whenBothNotNull(lastReq, lastBody) { request, body ->
                logMessage(request, "┏━━━ Last-Response content")
                logMessage(request, body)
                logMessage(request, "\u2517\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501")
            }
        }
    }

    /**
     * Enables or disables logging of the response content.
     */
    fun setLogBody(logBody: Boolean) {
        this.logBody = logBody
    }

    private fun formatSize(size: Long?): String {
        if (size == null) return "?"
        // For example, 1500000 gives ln ratio 2.06, so exp is 2 and the prefix is 'M', which
        // prints as "1.5MB"; sizes under 1000 print as plain bytes.
        if (size < 1000) return "$size B"
        val exp = (ln(size.toDouble()) / ln(1000.0)).toInt()
        val pre = "kMGTPE"[exp - 1]
        // String.format uses the default locale, so the decimal separator can vary.
        return String.format("%.1f%sB", size / 1000.0.pow(exp.toDouble()), pre)
    }

    private fun logMessage(request: Request, msg: String) {
        ConsoleLog.tag("OkHttp").log(msg)
        // Lines for "/auth/" paths reach only the console, never the injected logger.
        if (!request.url.encodedPath.contains("/auth/")) {
            logger.log(msg)
        }
    }

}
