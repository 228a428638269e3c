package app.http.logging

import app.logging.core.Logger
import app.mapping.api.Transform
import com.dornebex.albusair.sync.errors.AlbusApiException
import com.dornebex.albusair.sync.io.network.models.ApiError
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns an unsuccessful response whose JSON body carries an [ApiError] into an [AlbusApiException];
 * every other response goes back unchanged.
 */
class ErrorMappingInterceptor(
    private val logger: Logger,
    private val mapper: Transform<String, ApiError?>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful || response.body?.contentType()?.subtype != "json") return response
        val error = mapper.apply(response.peekBody(Long.MAX_VALUE).string()) ?: return response
        logger.log("${response.code} ${error.key} : ${error.description}")
        response.close()
        throw AlbusApiException(error)
    }
}
