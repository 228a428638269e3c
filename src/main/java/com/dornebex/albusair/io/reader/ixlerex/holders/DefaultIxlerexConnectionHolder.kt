/*
 * Turns a callback-based reader API into suspending calls that return ApiResult. Each call loads
 * the stored reader metadata. If the wrapper is not connected, it scans for a device whose name
 * matches the stored one, connects to it, and then runs the request, with a separate timeout for
 * each stage. Failures in these stages become different results: scan failures give Idle,
 * connection failures give Loading, reader error codes give Error, and anything else gives
 * Failure. observeStatus shares the same scanner and stops it when its collector goes away.
 */
package com.dornebex.albusair.io.reader.ixlerex.holders

import app.ble.api.DeviceModel
import com.dornebex.albusair.providers.reader.ReaderTimeoutSource
import com.ixlerex.kapelsefsv.core.AbsIxlerex.ConnectionCallback
import com.ixlerex.kapelsefsv.core.AbsIxlerex.ResponseReceivedCallback
import com.ixlerex.kapelsefsv.core.IDevice
import com.ixlerex.kapelsefsv.models.APIResponseModel
import fsv.api.DedupScanCallback
import fsv.api.DeviceScanner
import fsv.api.DeviceScanner.ScanCallback
import fsv.api.DeviceScanner.IxlerexDevice
import fsv.api.IxlerexApi
import fsv.api.SuspendApi
import fsv.api.SuspendApi.ApiResult
import fsv.api.startScanIfIdle
import fsv.api.stopScanIfActive
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import logging.Logger
import app.logging3.ErrorLogger
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository

class DefaultIxlerexConnectionHolder(
    private val fenraTixRepository: ReaderRepository,
    private val fenraTixTimeoutProvider: ReaderTimeoutSource,
    private val ixlerexBleManagerWrapper: DeviceScanner,
    private val ixlerexBleWrapper: IxlerexApi,
    private val errorLogger: ErrorLogger
) : SuspendApi {

    /**
     * Carries the response payload and a status code, so that proceed can wrap a finished block as
     * Success.
     */
    private data class CallResponse<E>(val data: E, val code: Int) {

        fun toSuccess(): ApiResult.Success<E> {
            return ApiResult.Success(data, code)
        }
    }

    override suspend fun <E : APIResponseModel> proceedData(
        request: (IxlerexApi, ResponseReceivedCallback<E>) -> Unit
    ): ApiResult<E> = ensuringMetadata { metadata ->
        proceed(metadata) {
            // A timeout here throws a cancellation exception, which is none of the three reader
            // exceptions, so proceed reports it as Failure.
            withTimeout(fenraTixTimeoutProvider.getCallTimeout(DeviceModel.IXLEREX)) {
                suspendCancellableCoroutine { cont ->
                    val callback = object : ResponseReceivedCallback<E> {

                        override fun onResponseFailed(errorCode: Int, msg: String) {
                            // Cancelling with ReaderErrorException makes the suspended call throw
                            // it, and proceed then turns it into Error holding the same errorCode.
                            cont.cancel(ReaderErrorException(errorCode))
                        }

                        override fun onResponseReceived(data: E) {
                            // The success code is read from the response's own CodeReturn field.
                            cont.resume(
                                CallResponse(
                                    data, data.CodeReturn
                                )
                            )
                        }
                    }
                    // The request lambda must make the wrapper fire one of the two callbacks; if
                    // neither fires, only the call timeout ends the wait.
                    request(ixlerexBleWrapper, callback)
                }
            }
        }
    }


    /**
     * Runs only the scan-and-connect stage. Success with code 0 means the reader was already
     * connected or was found and connected.
     */
    override suspend fun connect(): ApiResult<Unit> = ensuringMetadata { metadata ->
        proceed(metadata) {
            CallResponse(Unit, 0)
        }
    }

    override suspend fun observeStatus(): Flow<String> =
        channelFlow {
            try {
                // A failure to start the scan is only logged; the flow stays open until the
                // collector cancels it.
                ixlerexBleManagerWrapper.startScanIfIdle(DedupScanCallback(object : ScanCallback {

                    override fun onDeviceFound(device: IxlerexDevice) {
                        // trySendBlocking blocks the scan callback's thread while the channel
                        // buffer is full, so no device name is dropped.
                        trySendBlocking(device.name)
                    }

                    override fun onScanFailed(errorCode: Int, msg: String) = Unit

                }))
            } catch (error: Exception) {
                errorLogger.recordException(error)
            }
            // Keeps the flow open while it is collected, and stops scanning once the collector
            // cancels or completes.
            awaitClose { ixlerexBleManagerWrapper.stopScanIfActive() }
        }

    override suspend fun reset() {
        // Closes the wrapper directly, without checking for stored metadata.
        ixlerexBleWrapper.close()
    }

    //
    // region Helper
    //

    private suspend fun <E> ensuringMetadata(
        block: suspend (ReaderMetadata.IxlerexReaderMetadata) -> ApiResult<E>
    ): ApiResult<E> {
        // If no reader is stored, or the stored one is not a Ixlerex reader, the result is Failure
        // and the reader is never contacted.
        return when (val metadata = fenraTixRepository.getCurrent()) {
            is ReaderMetadata.IxlerexReaderMetadata -> block(metadata)
            else -> ApiResult.Failure(IllegalStateException("Ixlerex reader not paired."))
        }
    }

    private suspend fun <F> proceed(
        metadata: ReaderMetadata.IxlerexReaderMetadata,
        block: suspend () -> CallResponse<F>
    ): ApiResult<F> {
        return try {
            // The scan and connect steps are skipped when the wrapper already reports a
            // connection.
            if (!ixlerexBleWrapper.isConnected()) {
                // with(...) {} discards the Unit result; only the side effect of connecting
                // matters here.
                with(
                    connectTo(
                        scanForDevice(metadata)
                    )
                ) {}
            }
            block().toSuccess()
        } catch (error: Throwable) {
            Logger.d(error)
            // For example, a scan timeout reaches this point as ReaderNotFoundException and yields
            // Idle, not Failure.
            when (error) {
                is ReaderNotFoundException -> ApiResult.Idle()
                is CannotConnectToReader -> ApiResult.Loading()
                is ReaderErrorException -> ApiResult.Error(error.errorCode)
                else -> ApiResult.Failure(error)
            }
        }
    }

    private suspend fun connectTo(device: IDevice) {
        try {
            withTimeout(
                fenraTixTimeoutProvider.getConnectionTimeout(
                    DeviceModel.IXLEREX
                )
            ) {
                suspendCancellableCoroutine<Unit> { cont ->
                    val callback = object : ConnectionCallback {
                        override fun onConnected(device: IDevice) {
                            cont.resume(Unit)
                        }

                        override fun onFailure(errorCode: Int, msg: String) {
                            val exc = IOException(
                                "Cannot connect to ${device.deviceName} (${errorCode}: $msg)"
                            )
                            cont.cancel(exc)
                        }
                    }
                    // The outer try wraps whatever either callback path throws, so every failure
                    // in this method surfaces as CannotConnectToReader.
                    ixlerexBleWrapper.connect(device, callback)
                }
            }
        } catch (error: Throwable) {
            // The wrapping includes the connection timeout, so proceed returns Loading for both
            // refusals and timeouts.
            throw CannotConnectToReader(error)
        }
    }

    /**
     * These three wrapper types are what proceed matches on to choose Idle, Loading or Error.
     */
    class ReaderNotFoundException(throwable: Throwable) : IOException(throwable)

    class CannotConnectToReader(throwable: Throwable) : IOException(throwable)

    class ReaderErrorException(val errorCode: Int) : IOException("Reader Error (code: $errorCode)")

    /** @throws ReaderNotFoundException Scan failure */
    private suspend fun scanForDevice(
        metadata: ReaderMetadata.IxlerexReaderMetadata
    ): IDevice {
        try {
            return withTimeout(
                fenraTixTimeoutProvider.getDetectionTimeout(
                    DeviceModel.IXLEREX
                )
            ) {
                suspendCancellableCoroutine { cont ->
                    ixlerexBleManagerWrapper
                        .startScanIfIdle(
                            DedupScanCallback(object : ScanCallback {

                                override fun onDeviceFound(device: IxlerexDevice) {
                                    // Devices whose name differs from the stored reader name are
                                    // ignored. If the stored reader never appears, only the
                                    // detection timeout ends the scan.
                                    if (device.name == metadata.name) {
                                        cont.resume(device.device)
                                    }
                                }

                                override fun onScanFailed(errorCode: Int, msg: String) {
                                    // This error code is not kept as an Error result, because the
                                    // catch below rewraps it as ReaderNotFoundException, which
                                    // proceed reports as Idle.
                                    cont.resumeWithException(ReaderErrorException(errorCode))
                                }
                            })
                        )
                }
            }
        } catch (error: Throwable) {
            throw ReaderNotFoundException(error)
        } finally {
            // Runs on success, failure and timeout alike, so this method never leaves the scan
            // running.
            ixlerexBleManagerWrapper.stopScanIfActive()
        }
    }
}
