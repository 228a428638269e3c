/*
 * Retries an OkHttp call when the server answers 5xx or a 2xx response has a media subtype other
 * than the expected one. Each failed response is closed and logged, then the thread sleeps for a
 * delay taken from a fixed table. Once the table is used up, the last error is thrown wrapped in
 * NetworkRetryFailure.
 */
package com.dornebex.albusair.io.network

import okhttp3.Interceptor
import okhttp3.Response
import com.dornebex.albusair.sync.errors.AlbusNetworkException
import com.dornebex.albusair.sync.io.network.models.NetworkError
import logging.Logger
import java.io.IOException
import java.util.concurrent.TimeUnit

class RetryingInterceptor(private val expectedResponseFormat: String = "json") : Interceptor {


    companion object {
        private val retryDelaysSeconds = listOf(3L, 8L)
    }


    class NetworkRetryFailure(cause: Throwable) : IOException(cause)


    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        var retries = 0

        while (true) {
            val response = chain.proceed(request)
            val content = response.body?.contentType()
            val mediaType = content?.type
            val mediaSubtype = content?.subtype

            val throwable = when {
                response.code in 500..599 -> {
                    AlbusNetworkException(
                        NetworkError(
                            "web_service_error",
                            "Erreur Http " + listOf(response.code, response.message).joinToString(":"),
                            response.code
                        )
                    )
                }
                // Non-2xx codes outside 5xx, such as 404, are returned unchanged. A 2xx response
                // with no body or no content type has a null subtype, so it falls to the retry
                // branch.
                response.code !in 200..299 || mediaSubtype == expectedResponseFormat -> {
                    return response
                }
                else -> {
                    IOException("Type de contenu de la réponse Http inattendu : \"$mediaType/$mediaSubtype\" au lieu de \"*/$expectedResponseFormat\"")
                }
            }
            // Closing frees the discarded response before the same request is sent again.
            response.close()

            // With two delays, the first failure waits 3s and resends. The second failure waits
            // 8s, retries reaches 2 and the error is thrown, so the request is sent at most twice.
            val delayInSeconds = retryDelaysSeconds[retries++]
            Logger.tag("OkHttp").warn(throwable, "Recoverable network failure. Next retry in ${delayInSeconds}s")

            Thread.sleep(TimeUnit.SECONDS.toMillis(delayInSeconds))

            if (retries >= retryDelaysSeconds.size) {
                throw NetworkRetryFailure(throwable)
            }
        }
    }
}
