package app.fsv.client

import fsv.api.DeviceScanner
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

// Resolves the scanner through the factory on every call instead of holding one instance.
class LazyFsvClient(
    private val factory: () -> DeviceScanner = DefaultClientFactory
) : DeviceScanner {

    override fun startScan(callback: DeviceScanner.ScanCallback) {
        factory().startScan(callback)
    }

    override fun isScanning(): Boolean = factory().isScanning()

    override fun stopScan() {
        factory().stopScan()
    }

    private companion object : KoinComponent {
        /**
         * Koin is queried each time the lambda runs, not when the companion is created, so a later
         * DeviceScanner binding is picked up.
         */
        val DefaultClientFactory: () -> DeviceScanner = { get<DeviceScanner>() }
    }
}
