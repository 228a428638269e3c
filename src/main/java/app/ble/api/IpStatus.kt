/*
 * Sealed set of connection states, two of which carry an IP string.
 */
package app.ble.api

sealed class IpStatus {
    class Connecting(private val ip: String) : IpStatus()
    class Connected(val ip: String) : IpStatus()
    object Disconnected: IpStatus()
    object Unknown: IpStatus()
}
