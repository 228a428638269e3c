package app.di

import com.google.gson.Gson
import network.host.HostUrlProvider
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Module for building Retrofit instances.
 */
object RetrofitModule: KoinComponent {

    /**
     * Resolved once when the object initializes. The URL itself is read on each createRetrofit
     * call and, for Retrofit, must end with "/".
     */
    private val baseUrlProvider = get<HostUrlProvider>()

    /**
     * Creates a Retrofit instance with the given GSON and OkHttp client.
     *
     * @param gson GSON instance for serialization/deserialization
     * @param okHttpClient Client used for the calls
     * @return Configured Retrofit instance
     */
    fun createRetrofit(
        gson: Gson,
        okHttpClient: OkHttpClient = HttpClientModule.getOfflineClient()
    ): Retrofit {
        // When no client is passed, a new offline client, with its own interceptor chain, is built
        // for every call.
        return Retrofit.Builder()
            .baseUrl(baseUrlProvider.get())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

}
