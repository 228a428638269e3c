/*
 * Accepts an Ixlerex device only when it has a Bluetooth device plus a non-empty device name,
 * Bluetooth name and address; the first failing check returns false.
 */
package app.ble.filter

import com.dornebex.albusair.utils.isNotNullOrEmpty
import com.ixlerex.kapelsefsv.bt.ixlerex.IxlerexDevice
import predicate.Predicate

class SupportedDeviceFilter : Predicate<IxlerexDevice> {
    override fun apply(candidate: IxlerexDevice): Boolean {
        return when {
            candidate.bluetoothDevice == null -> false
            !candidate.deviceName.isNotNullOrEmpty() -> false
            !candidate.bluetoothDevice.name.isNotNullOrEmpty() -> false
            !candidate.bluetoothDevice.address.isNotNullOrEmpty() -> false
            else -> true
        }
    }
}
