/*
 * Declares a single read-only connectivity flag, implemented by NetworkCapabilitiesStatus.
 */
package app.network

interface NetworkStatus {

    val isConnected: Boolean
}
