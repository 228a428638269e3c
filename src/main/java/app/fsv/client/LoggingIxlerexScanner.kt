/*
 * Wraps another DeviceScanner and logs scan starts, stops, failures and first sightings of each
 * device name with an "(Ixlerex)" prefix. Every call and callback still goes through to the
 * wrapped scanner. The Factory's create extension builds one around any scanner.
 */
package app.fsv.client

import app.di.LoggerProvider
import app.logging.core.Logger

import fsv.api.DeviceScanner
import fsv.api.DeviceScanner.IxlerexDevice
import fsv.api.DeviceScanner.ScanCallback

class LoggingIxlerexScanner(private val wrapper: DeviceScanner, private val logger: Logger) :
    DeviceScanner {

    private fun log(msg: String) {
        logger.log("(Ixlerex) $msg")
    }

    /**
     * The block's result is dropped, so withLog returns Unit. The message is logged before the
     * block runs, so it appears even if the block then throws.
     */
    private fun <E> withLog(msg: String, block: DeviceScanner.() -> E) {
        log(msg)
        this.block()
    }

    override fun startScan(callback: ScanCallback) {
        withLog("scanning start") {
            val seenDevices = mutableSetOf<String>()
            wrapper.startScan(object : ScanCallback {
                override fun onDeviceFound(device: IxlerexDevice) {
                    // seenDevices is created anew for each startScan call, so a name is logged
                    // once per scan, while every sighting is still forwarded to the caller.
                    if (seenDevices.add(device.name)) log("device found: ${device.name}")
                    callback.onDeviceFound(device)
                }

                override fun onScanFailed(errorCode: Int, msg: String) {
                    log("scan failed ($errorCode: $msg).")
                    callback.onScanFailed(errorCode, msg)
                }
            })
        }
    }

    override fun isScanning() = wrapper.isScanning()

    override fun stopScan() = withLog("scanning stopped") { wrapper.stopScan() }

    companion object Factory {
        fun DeviceScanner.create() = LoggingIxlerexScanner(this, LoggerProvider.createReaderLogger())
    }

}
