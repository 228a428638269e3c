/*
 * Declares device state queries: Bluetooth, location, lock-screen and biometric status, root
 * detection, memory and storage in megabytes, installed app versions, Wi-Fi and API level. It also
 * declares the two value types these queries take or return.
 */
package app.device.checks

interface DeviceChecks {

    fun isBluetoothEnabled(): Boolean

    fun getMemoryUsageMb(): Long

    fun isDeviceSecure(): Boolean

    fun isAppInstalledWithMinVersion(arg: DeviceChecks.AppDefinition): Boolean

    fun isLocationEnabled(): Boolean

    fun isRooted(): Boolean

    fun isBiometricAvailable(): Boolean

    fun getWifiNetwork(): DeviceChecks.WifiNetwork?

    fun getAvailableStorageMb(): Long

    fun isApiLevelAtLeast(apiLevel: Int): Boolean

    data class AppDefinition(
        val appId: String,
        val minVersionCode: Long = 0
    )

    data class WifiNetwork(
        val ssid: String,
        val is5GHz: Boolean
    )
}
