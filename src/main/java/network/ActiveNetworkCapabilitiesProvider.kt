package network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.common.provider.Provider

/**
 * Provides [NetworkCapabilities] for the active network.
 *
 * @param connectivityManager Manager used to retrieve the active network.
 */
class ActiveNetworkCapabilitiesProvider(
    private val connectivityManager: ConnectivityManager
) : Provider<NetworkCapabilities?> {

    /** {@inheritDoc} */
    @Suppress("ktlint:standard:parameter-wrapping")
    override fun get(): NetworkCapabilities? =
        connectivityManager.activeNetwork
            ?.let(connectivityManager::getNetworkCapabilities)
}
