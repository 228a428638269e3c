/*
 * Logs every outgoing request, then passes it on unchanged: a curl-style text of the request
 * without its Authorization header goes to the error logger, and an analytics event records host,
 * path and user id.
 */
package app.http.logging

import analytics.Analytics
import android.os.Bundle
import app.documents7.CurlFormatter
import app.logging3.ErrorLogger
import app.session.SessionRepository
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class AnalyticsInterceptor : Interceptor, KoinComponent {
    private val tracker: ErrorLogger by inject()
    private val analytics: Analytics by inject()
    private val userSession: SessionRepository by inject()

    private val requestKeyGenerator = CurlFormatter()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val path = request.url.encodedPath
        // The Authorization header is stripped only from the copy being formatted; the request
        // sent on still carries it.
        val requestKey = requestKeyGenerator.apply(
            request.newBuilder()
                .removeHeader("Authorization")
                .build()
        )
        // Paths containing /auth/ skip the text log but still produce the analytics event.
        if ("/auth/" !in path) {
            tracker.logMessage(requestKey)
        }
        val bundle = Bundle().apply {
            putString("request_host", request.url.host)
            putString("request_path", path)
            // Stored as null when no session exists.
            putString("user_id", userSession.getSession()?.userId)
        }
        analytics.logEvent("http_request", bundle)
        return chain.proceed(request)
    }
}
