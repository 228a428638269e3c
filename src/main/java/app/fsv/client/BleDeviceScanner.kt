package app.fsv.client

import android.content.Context
import fsv.api.DeviceScanner
import com.ixlerex.kapelsefsv.bt.ble.BleManager
import com.ixlerex.kapelsefsv.bt.ixlerex.IxlerexDevice
import predicate.Predicate

/**
 * [DeviceScanner] implementation backed by BLE.
 *
 * Delegates directly to [BleManager.startScanIxlerexDevice], forwarding every
 * discovered device to the [devicePredicate] filter before surfacing it to the
 * caller. Devices that fail the predicate are silently ignored; devices that
 * pass are wrapped in [DeviceScanner.IxlerexDevice] together with the original
 * [IxlerexDevice].
 */
class BleDeviceScanner(
    private val devicePredicate: Predicate<IxlerexDevice>,
    context: Context
) : DeviceScanner {

    /**
     * Each scanner owns its own manager, so isScanning and stopScan act on the scan this instance
     * started.
     */
    private val bleManager = BleManager(context)

    override fun startScan(callback: DeviceScanner.ScanCallback) {
        bleManager.startScanIxlerexDevice(object : BleManager.ScanIxlerexDeviceCallback {
            override fun onDeviceFound(device: IxlerexDevice) {
                if (devicePredicate.apply(device)) {
                    // The wrapper copies the name and address fields and keeps the source device
                    // as src.
                    callback.onDeviceFound(
                        DeviceScanner.IxlerexDevice(
                            name = device.deviceName,
                            serial = device.bluetoothDevice.name,
                            address = device.bluetoothDevice.address,
                            src = device,
                        )
                    )
                }
            }

            override fun onScanFailed(errorCode: Int, msg: String) {
                // Errors are passed on unchanged, with the same code and message; nothing here
                // retries or stops the scan.
                callback.onScanFailed(errorCode, msg)
            }
        })
    }

    override fun isScanning(): Boolean = bleManager.isScanning()
    override fun stopScan() {
        bleManager.stopScan()
    }
}
