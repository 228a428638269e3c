/*
 * Reports connectivity from the capabilities the provider returns on each read of isConnected,
 * with nothing cached. The device counts as connected only when capabilities exist and include at
 * least one of the five listed transports.
 */
package app.network

import android.net.NetworkCapabilities
import app.common.provider.Provider

class NetworkCapabilitiesStatus(
    private val networkCapabilitiesProvider: Provider<NetworkCapabilities?>
) : NetworkStatus {

    private companion object {
        private val preferredTransports = listOf(
            NetworkCapabilities.TRANSPORT_BLUETOOTH,
            NetworkCapabilities.TRANSPORT_CELLULAR,
            NetworkCapabilities.TRANSPORT_ETHERNET,
            NetworkCapabilities.TRANSPORT_VPN,
            NetworkCapabilities.TRANSPORT_WIFI
        )
    }

    /**
     * A null from the provider yields null here, and the comparison with true turns that into
     * false.
     */
    override val isConnected: Boolean
        get() = networkCapabilitiesProvider.get()?.hasAnyTransport(preferredTransports) == true

    private fun NetworkCapabilities.hasAnyTransport(transports: List<Int>) =
        transports.any { hasTransport(it) }
}
