/*
 * Builds the OkHttp clients used for API, image and HTML traffic. Application interceptors run in
 * the order they are added. The cached client's chain therefore runs headers, logging and error
 * mapping before analytics and retry, and the offline client appends authorization at the
 * innermost position. The cached and image clients start from a Koin-provided builder, while the
 * HTML client and createBaseClientBuilder start from a fresh OkHttpClient.Builder.
 */
package app.di

import android.content.Context
import app.http.logging.AnalyticsInterceptor
import app.http.logging.AuthInterceptor
import app.http.logging.ErrorInterceptor
import app.http.logging.ErrorMappingInterceptor
import app.http.logging.HeadersInterceptor
import app.http.logging.LoggerInterceptor
import app.http.logging.LoggingInterceptor
import app.http.logging.NoOpInterceptor
import app.http.logging.NoOpInterceptor.Companion.select
import com.dornebex.albusair.io.network.RetryingInterceptor
import errors.ErrorJsonMapper
import java.util.concurrent.TimeUnit
import network.NetworkTimeoutProvider
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Main HTTP client module containing client configurations and interceptors.
 */
object HttpClientModule: KoinComponent {

    /**
     * Creates a base OkHttpClient.Builder with the logging interceptors.
     *
     * @return Configured OkHttpClient.Builder instance
     */
    fun createBaseClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .addInterceptor(LoggerInterceptor(LoggerProvider.createAmcLogger()))
            .addInterceptor(LoggingInterceptor(LoggerProvider.createAmcLogger()))
    }

    private fun buildCachedClient(): OkHttpClient.Builder {
        val timeoutProvider = get<NetworkTimeoutProvider>()
        // The provider's value is read as minutes for all three timeouts, so a value of 2 means
        // two minutes each for connect, read and write.
        val networkTimeout = timeoutProvider.get()
        return get<OkHttpClient.Builder>()
            .connectTimeout(networkTimeout, TimeUnit.MINUTES)
            .readTimeout(networkTimeout, TimeUnit.MINUTES)
            .writeTimeout(networkTimeout, TimeUnit.MINUTES)
            .addInterceptor(NoOpInterceptor())
            .addInterceptor(HeadersInterceptor())
            .addInterceptor(LoggerInterceptor(LoggerProvider.createCurlLogger()))
            .addInterceptor(ErrorMappingInterceptor(
                logger = LoggerProvider.createCurlLogger(),
                mapper = get<ErrorJsonMapper>()
            ))
            .addInterceptor(ErrorInterceptor())
            .addInterceptor(cacheInterceptor)
            .addInterceptor(AnalyticsInterceptor().select())
            .addInterceptor(RetryingInterceptor())
    }

    /**
     * A single instance is created when the object is initialised and added to every client built
     * by buildCachedClient, so all of those clients share it.
     */
    val cacheInterceptor: LoggingInterceptor = LoggingInterceptor(
        LoggerProvider.createCurlLogger()
    )

    fun getCachedClient(): OkHttpClient = buildCachedClient().build()

    /**
     * AuthInterceptor is added after RetryingInterceptor, so it sits nearer the network and runs
     * for each call the retrying interceptor passes down the chain.
     */
    fun getOfflineClient(): OkHttpClient = buildCachedClient()
        .addInterceptor(AuthInterceptor())
        .build()

    /**
     * No write timeout is set here, so whatever the builder already has applies; responses are
     * stored on disk under the app cache directory, up to 367,000,000 bytes.
     */
    fun getImageClient(): OkHttpClient {
        return get<OkHttpClient.Builder>()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .cache(Cache(
                directory = get<Context>().cacheDir,
                maxSize = 367000000L
            ))
            .addInterceptor(HeadersInterceptor(fillUserId = true))
            .addInterceptor(AuthInterceptor())
            .addInterceptor(CacheControlInterceptor())
            .build()
    }

    /**
     * Provides an OkHttp client for HTML fetching with logging, error mapping and retries.
     */
    fun getHtmlClient(): OkHttpClient {
        // Starts from a new builder rather than the Koin one, so neither the headers nor the auth
        // interceptor is added, and RetryingInterceptor receives the argument html.
        return OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .addInterceptor(LoggerInterceptor(LoggerProvider.createCurlLogger()))
            .addInterceptor(
                ErrorMappingInterceptor(
                    logger = LoggerProvider.createCurlLogger(),
                    mapper = get<ErrorJsonMapper>()
                )
            )
            .addInterceptor(RetryingInterceptor("html"))
            .build()
    }

    /**
     * Sets a 60-day max-age `Cache-Control` on every outgoing request.
     */
    class CacheControlInterceptor: Interceptor {
        /**
         * Replaces any cache directive on the request with a max-age of 5,184,000 seconds, which
         * is 60 days, before passing the request on.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val newRequest = chain.request().newBuilder().cacheControl(
                CacheControl.Builder().maxAge(60, TimeUnit.DAYS).build()
            ).build()
            return chain.proceed(newRequest)
        }
    }
}
