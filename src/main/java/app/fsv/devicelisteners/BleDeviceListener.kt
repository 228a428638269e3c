package app.fsv.devicelisteners

import app.bluetooth.BluetoothStateObserver
import com.ixlerex.kapelsefsv.core.IDevice
import fsv.api.ConnectionListener
import fsv.api.IxlerexApi

/**
 * Device listener in charge of closing the ble connection when client disconnects for bluetooth
 */
class BleDeviceListener(
    private val bluetoothStateObserver: BluetoothStateObserver,
    private val ixlerexBleWrapper: IxlerexApi
) : ConnectionListener {

    override fun onDisconnected() {
        bluetoothStateObserver.stopObserving()
    }

    override fun onConnected(device: IDevice) {
        // While connected, observer notifications close the Ixlerex connection; observing stops
        // again on disconnect.
        bluetoothStateObserver.observe { ixlerexBleWrapper.close() }
    }
}
