/*
 * Implements DeviceChecks by forwarding each call to an instance that factory returns when the
 * call is made. The real checker is therefore looked up on first use, not when this object is
 * built. The factory runs again on every call.
 */
package app.device.checks

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * By default the factory resolves DeviceChecks from Koin on every call. A test can pass a lambda
 * that returns a fake.
 */
class LazyDeviceChecks(
    private val factory: () -> DeviceChecks = defaultFactory()
) : DeviceChecks {

    override fun isBluetoothEnabled(): Boolean =
        factory().isBluetoothEnabled()

    override fun getMemoryUsageMb(): Long =
        factory().getMemoryUsageMb()

    override fun isDeviceSecure(): Boolean =
        factory().isDeviceSecure()

    override fun isAppInstalledWithMinVersion(arg: DeviceChecks.AppDefinition): Boolean =
        factory().isAppInstalledWithMinVersion(arg)

    override fun isLocationEnabled(): Boolean =
        factory().isLocationEnabled()

    override fun isRooted(): Boolean =
        factory().isRooted()

    override fun isBiometricAvailable(): Boolean =
        factory().isBiometricAvailable()

    override fun getWifiNetwork(): DeviceChecks.WifiNetwork? =
        factory().getWifiNetwork()

    override fun getAvailableStorageMb(): Long =
        factory().getAvailableStorageMb()

    override fun isApiLevelAtLeast(apiLevel: Int): Boolean =
        factory().isApiLevelAtLeast(apiLevel)

    /**
     * Extends KoinComponent so that get() can resolve from the running Koin container.
     */
    private companion object : KoinComponent {

        fun defaultFactory(): () -> DeviceChecks =
            { get<DeviceChecks>() }
    }
}
