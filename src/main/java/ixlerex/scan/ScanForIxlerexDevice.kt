/*
 * Runs a time-limited device scan and returns every device reported before the timeout. suspendRun
 * reads the pairing detection timeout and collects the callbackFlow from buildNearbyIxlerexReaders
 * inside withTimeout. ScanCallback turns each found device into an IxlerexFoundDevice and sends it
 * into the flow's channel. DeviceCollector appends each received device to a list that suspendRun
 * owns. When the timeout cancels collection, awaitClose stops the scan, and suspendRun returns a
 * copy of whatever was gathered.
 */
package ixlerex.scan

import app.media.SuspendingUseCase
import app.ble.api.DeviceModel
import com.dornebex.albusair.providers.reader.ReaderTimeoutSource
import com.dornebex.albusair.scenes.reader.association.ixlerex.process.models.IxlerexFoundDevice
import fsv.api.DedupScanCallback
import fsv.api.DeviceScanner
import fsv.api.IxlerexApi
import fsv.api.startScanIfIdle
import fsv.api.stopScanIfActive
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow

class ScanForIxlerexDevice(
    private val ixlerexBleManagerWrapper: DeviceScanner,
    private val ixlerexBleWrapper: IxlerexApi,
    private val timeoutProvider: ReaderTimeoutSource,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<Void?, List<IxlerexFoundDevice>>(dispatcher) {


    override suspend fun suspendRun(arg: Void?): List<IxlerexFoundDevice> {
        // This runs before and outside runCatching, so an exception thrown here reaches the caller
        // and no scan starts.
        ixlerexBleWrapper.close()
        val devices = mutableListOf<IxlerexFoundDevice>()
        // Any failure other than cancellation, including one while reading the timeout, is swallowed, and the devices
        // gathered so far are still returned.
        kotlin.runCatching {
            val timeout = timeoutProvider.getPairingDetectionTimeout(DeviceModel.IXLEREX)
            // A non-positive timeout makes withTimeout throw at once, and the empty list is
            // returned.
            withTimeout(timeout) {
                // Devices found before the timeout are kept
                try {
                    // The flow never completes by itself, because awaitClose suspends until
                    // cancellation, so only the timeout or an outer cancellation ends this
                    // collect.
                    buildNearbyIxlerexReaders().collect(DeviceCollector(devices))
                } catch (e: TimeoutCancellationException) {
                }
            }
        }.onFailure { if (it is CancellationException && it !is TimeoutCancellationException) throw it }
        // A copy is returned, so later changes to the working list cannot reach the caller.
        return devices.toList()
    }

    private fun buildNearbyIxlerexReaders(): Flow<IxlerexFoundDevice> = callbackFlow {
        try {
            // A failure to start the scan is swallowed, so the flow stays open and emits nothing
            // until the timeout closes it.
            ixlerexBleManagerWrapper.startScanIfIdle(with(DedupScanCallback) { ScanCallback(this@callbackFlow).create() })
        } catch (e: Exception) {
        }
        // This runs when the collector cancels the flow, which normally happens on timeout, so the
        // scan is stopped on every exit path.
        awaitClose {
            ixlerexBleManagerWrapper.stopScanIfActive()
        }
    }

    /**
     * Appends every emitted device in arrival order, duplicates included, to the list that
     * suspendRun returns.
     */
    private class DeviceCollector(private val devices: MutableList<IxlerexFoundDevice>) : FlowCollector<IxlerexFoundDevice> {
        override suspend fun emit(value: IxlerexFoundDevice) {
            addDevice(value)
        }

        private suspend fun addDevice(device: IxlerexFoundDevice) {
            devices.add(device)
        }
    }

    private class ScanCallback(private val producer: ProducerScope<IxlerexFoundDevice>) : DeviceScanner.ScanCallback {

        override fun onDeviceFound(device: DeviceScanner.IxlerexDevice) {
            val newDevice = IxlerexFoundDevice(
                device.address,
                device.name,
                device.serial
            )
            // This may block the scanner's callback thread while the channel buffer is full, and
            // its result is ignored, so a device reported after the channel closes is dropped.
            producer.trySendBlocking(newDevice)
        }

        override fun onScanFailed(errorCode: Int, msg: String) {

        }

    }
}
