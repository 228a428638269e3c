/*
 * Turns 400 and 402–499 responses into an AlbusNetworkException, letting 401, success and
 * server-error responses pass through.
 */
package app.http.logging

import com.dornebex.albusair.sync.errors.AlbusNetworkException
import com.dornebex.albusair.sync.io.network.models.NetworkError
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent

internal class ErrorInterceptor(

): Interceptor, KoinComponent {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Every 4xx status except 401
        if (response.code in (402..499) + 400) {
            // Closing releases the connection, since this response is never returned to the
            // caller.
            response.close()
            throw AlbusNetworkException(
                NetworkError(
                    "web_service_error",
                    "Erreur Http ${
                        listOf(
                            response.code,
                            response.message
                        ).joinToString(":")
                    }",
                    response.code
                )
            )
        }
        return response
    }
}
