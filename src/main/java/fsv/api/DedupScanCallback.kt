/*
 * Wraps a scan callback so each device name reaches the delegate once, while scan failures pass
 * straight through.
 */
package fsv.api

class DedupScanCallback(
    private val delegate: DeviceScanner.ScanCallback
) : DeviceScanner.ScanCallback {

    private val seenDevices = mutableSetOf<String>()

    override fun onDeviceFound(device: DeviceScanner.IxlerexDevice) {
        // Keyed by name only: same-named devices report just the first, and the set is never
        // cleared.
        if (!seenDevices.contains(device.name)) {
            seenDevices.add(device.name)
            delegate.onDeviceFound(device)
        }
    }

    override fun onScanFailed(errorCode: Int, msg: String) {
        delegate.onScanFailed(errorCode, msg)
    }

    companion object factory {
        fun DeviceScanner.ScanCallback.create(): DedupScanCallback {
            return DedupScanCallback(
                this
            )
        }

    }
}
