/*
 * Connects to a chosen reader in two timed phases and returns its metadata. suspendRun first scans
 * for a device whose name matches the requested one, then connects to that scanned device and
 * builds IxlerexReaderMetadata from the request. Both phases turn callback APIs into suspensions
 * with suspendCancellableCoroutine, so a timeout or cancellation ends the wait. Scan and
 * connection failures surface as IxlerexException carrying the reported code and message.
 */
package com.dornebex.albusair.scenes.reader.association.ixlerex.process.usecases

import app.ble.api.DeviceModel
import app.media.SuspendingUseCase
import app.reader.api.ReaderMetadata
import com.dornebex.albusair.providers.reader.ReaderTimeoutSource
import com.dornebex.albusair.scenes.reader.association.ixlerex.process.models.IxlerexFoundDevice
import com.ixlerex.kapelsefsv.core.AbsIxlerex
import com.ixlerex.kapelsefsv.core.IDevice
import fsv.api.DedupScanCallback
import fsv.api.DeviceScanner
import fsv.api.IxlerexApi
import fsv.api.startScanIfIdle
import fsv.api.stopScanIfActive
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class AssociateToIxlerexDevice(
    private val timeoutProvider: ReaderTimeoutSource,
    private val ixlerexBleWrapper: IxlerexApi,
    private val ixlerexBleManagerWrapper: DeviceScanner,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<IxlerexFoundDevice, ReaderMetadata.IxlerexReaderMetadata>(dispatcher) {

    /**
     * The order matters: connect needs the DeviceScanner.IxlerexDevice found by the scan, not just
     * the name held in the argument.
     */
    override suspend fun suspendRun(arg: IxlerexFoundDevice): ReaderMetadata.IxlerexReaderMetadata {

        val deviceFound = findDevice(arg) ?: throw IxlerexDeviceNotFoundException()
        return associate(arg, deviceFound)

    }

    // Scans for up to three seconds for the reader with the same name; the scan is always stopped afterwards.
    private suspend fun findDevice(target: IxlerexFoundDevice) =
        try {
            // 3000 ms; if no matching device appears, withTimeout throws
            // TimeoutCancellationException rather than returning a value.
            withTimeout(TimeUnit.SECONDS.toMillis(3)) {
                suspendCancellableCoroutine<DeviceScanner.IxlerexDevice> { cont ->
                    ixlerexBleManagerWrapper.startScanIfIdle(
                        DedupScanCallback(object : DeviceScanner.ScanCallback {
                            override fun onDeviceFound(device: DeviceScanner.IxlerexDevice) {
                                // Match is by exact name only; devices with other names are
                                // ignored and the scan keeps running.
                                if (device.name == target.name) {
                                    cont.resume(device)
                                }
                            }

                            override fun onScanFailed(errorCode: Int, msg: String) {
                                cont.resumeWithException(IxlerexException(errorCode, msg))
                            }
                        })
                    )
                }
            }
        } finally {
            // Runs on success, failure, timeout and cancellation alike, so no scan is left running
            // into the connection phase.
            ixlerexBleManagerWrapper.stopScanIfActive()
        }

    /**
     * Waits for the connection callback under a per-model pairing timeout from timeoutProvider; on
     * expiry withTimeout throws TimeoutCancellationException.
     */
    private suspend fun associate(
        device: IxlerexFoundDevice,
        deviceFound: DeviceScanner.IxlerexDevice
    ): ReaderMetadata.IxlerexReaderMetadata =
        withTimeout(timeoutProvider.getPairingConnectionTimeout(DeviceModel.IXLEREX)) {
            suspendCancellableCoroutine { cont ->
                ixlerexBleWrapper.connect(deviceFound.device,
                    object : AbsIxlerex.ConnectionCallback {
                        // Metadata is built from the requested device's name and shortName (its serial), not
                        // from the connected IDevice.
                        override fun onConnected(found: IDevice) {
                            cont.resume(
                                ReaderMetadata.IxlerexReaderMetadata(
                                    name = device.name,
                                    serial = device.shortName
                                )
                            )
                        }

                        override fun onFailure(errorCode: Int, msg: String) {
                            // Connection failures use the same exception type as scan failures, so
                            // callers cannot tell the phase from the type alone.
                            cont.resumeWithException(IxlerexException(errorCode, msg))
                        }
                    })
            }
        }

    /**
     * Both exceptions extend IOException with no message set; the reported details live only in
     * errorCode and msg.
     */
    class IxlerexException(val errorCode: Int, val msg: String) : IOException()
    class IxlerexDeviceNotFoundException : IOException()
}
