package fsv.api

import com.ixlerex.kapelsefsv.core.IDevice

interface DeviceScanner {
    fun isScanning(): Boolean
    fun startScan(callback: ScanCallback)
    fun stopScan()

    interface ScanCallback {
        fun onDeviceFound(device: IxlerexDevice)
        fun onScanFailed(errorCode: Int, msg: String)
    }

    /**
     * Equality and hashing include src too, so two entries with the same name, serial and address
     * but different sources are not equal.
     */
    data class IxlerexDevice(
        val name: String,
        val serial: String,
        val address: String,
        private val src: IDevice?
    ) {
        // Falls back to a device reporting an empty value when no source device is set
        val device: IDevice
            get() = src ?: IDevice { blankValue() }

        private companion object {
            private fun blankValue() = ""
        }
    }
}
