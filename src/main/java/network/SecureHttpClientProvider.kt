package network

import app.ble.api.TerminalOperations
import java.util.concurrent.TimeUnit
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import app.common.provider.Provider
import app.config3.AppConfig

/**
 * Provides [OkHttpClient] instances for communicating with the AMC directory services.
 *
 * @property fenraTixInterface Interface for interacting with the BLE reader.
 * @property trustManager The X509 trust manager.
 * @property remoteConfig Remote configuration.
 * @property builder The [OkHttpClient.Builder].
 */
class SecureHttpClientProvider(
    private val fenraTixInterface: TerminalOperations,
    private val trustManager: X509TrustManager,
    private val remoteConfig: AppConfig,
    private val builder: OkHttpClient.Builder,
) : Provider<OkHttpClient> {

    /**
     * Apply the SSL socket factory to the given [OkHttpClient.Builder].
     */
    private fun OkHttpClient.Builder.applySslSocketFactory(): OkHttpClient.Builder {
        // Without a reader SSL context the builder's existing socket factory is kept.
        fenraTixInterface.getSslContext()?.socketFactory?.let {
            sslSocketFactory(it, trustManager)
        }
        return this
    }

    /**
     * {@inheritDoc}
     */
    override fun get(): OkHttpClient {
        // Read on each call; the same value sets the connect, read and write timeouts.
        val timeout = remoteConfig.getLong(
            key = "network_amc_directory_timeout_in_seconds",
        )
        // Builder calls mutate the injected builder, so each get() reconfigures one shared
        // instance and earlier settings persist.
        val toSet: OkHttpClient.Builder = builder
            .applySslSocketFactory()

        @Suppress("ktlint:standard:parameter-wrapping") val result =
            toSet
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .build()

        return result
    }

}
