/*
 * Connects to a paired Velmeto reader and turns its callback-based calls into suspending functions
 * that return a Result. Each public call first loads the pairing entry. If the wrapper is not yet
 * connected, it scans for a device whose name matches the entry and connects to that device's
 * address, and only then runs the call. Scan, connect and call each get their own timeout from the
 * timeout provider. Exceptions from these steps are mapped by proceed into NotFound,
 * CannotConnect, ReaderError or Failure, while discover instead exposes raw scan results as a Flow
 * of names.
 */
package com.dornebex.albusair.io.reader.velmeto.holders

import timber.log.Timber
import com.dornebex.albusair.domain.reader.ReaderType
import com.dornebex.albusair.domain.reader.velmeto.ConnexionHolder
import com.dornebex.albusair.domain.reader.velmeto.ConnexionHolder.Result
import com.dornebex.albusair.domain.reader.velmeto.VelmetoDeviceControl
import com.dornebex.albusair.domain.reader.velmeto.VelmetoDeviceInfo
import com.dornebex.albusair.domain.reader.velmeto.manager.SyManagerObserver
import com.dornebex.albusair.domain.reader.velmeto.manager.device.GlobalDeviceCallback
import com.dornebex.albusair.domain.reader.velmeto.manager.device.GlobalDeviceConnector
import com.dornebex.albusair.domain.reader.velmeto.manager.device.GlobalDeviceListener
import com.dornebex.albusair.config.reader.FenraTixTimeoutProvider
import com.dornebex.albusair.data.reader.ble.FenraTixRepository
import com.dornebex.albusair.data.reader.ble.PairingInfo.FenraTixEntry
import com.velmeto.sylibrary.SYBuffer
import com.velmeto.sylibrary.SYManager
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal class DefaultVelmetoConnexionHolder(
    private val fenraTixRepository: FenraTixRepository,
    private val fenraTixTimeoutProvider: FenraTixTimeoutProvider,
    private val syManagerObserver: SyManagerObserver,
    private val velmetoWrapper: VelmetoDeviceInfo,
    private val globalDeviceListener: GlobalDeviceListener
) : ConnexionHolder {

    /**
     * Pairs a reply payload with the reader's code so that proceed can turn every kind of call
     * into Result.Success the same way.
     */
    private data class CallResponse<E>(val data: E, val code: Int) {

        fun toResult() = Result.Success(data, code)
    }

    /**
     * No reader command runs here: the block returns Unit with code 0, so success only means that
     * the scan and connect steps, when needed, finished.
     */
    override suspend fun connect() = ensuringMetadata { metadata ->
        proceed(metadata) { CallResponse(Unit, 0) }
    }

    override suspend fun discover(): Flow<String> {
        // The flow stays open until the collector cancels, and closing it removes the listener and
        // stops scanning. If adding the listener or starting the scan throws, the error is
        // swallowed and the flow simply emits nothing until closed.
        return callbackFlow {
            val listener = object : SyManagerObserver.Listener {
                override fun onDeviceFound(name: String, address: String) {
                    // Only names are emitted and addresses are dropped. trySendBlocking holds up the
                    // calling thread while the channel buffer is full.
                    trySendBlocking(name)
                }
            }

            try {
                syManagerObserver.addListener(listener)
                VelmetoDeviceControl.start(velmetoWrapper)
            } catch (ex: Exception) {
                // ignore
            }

            awaitClose {
                syManagerObserver.removeListener(listener)
                VelmetoDeviceControl.stop(velmetoWrapper)
            }
        }
    }

    override suspend fun proceedState(): Result<String> = ensuringMetadata { metadata ->
        proceed(metadata) { proceedWithState() }
    }

    override suspend fun proceedBuffer(
        block: (wrapper: VelmetoDeviceInfo, handler: SYManager.SYManagerResponseHandler) -> Unit
    ): Result<SYBuffer> = ensuringMetadata { metadata ->
        proceed(metadata) { proceedWithBuffer(block) }
    }

    override suspend fun proceedMap(
        block: (wrapper: VelmetoDeviceInfo, handler: SYManager.SYManagerResponseHandlerDict) -> Unit
    ): Result<Map<String, String>> = ensuringMetadata { metadata ->
        proceed(metadata) { proceedWithMap(block) }
    }

    private suspend fun proceedWithState(): CallResponse<String> {
        // Declared outside the try so that the finally block can remove the listener on success,
        // on timeout and on cancellation alike.
        var callback: SYManager.ReaderStateListener? = null
        try {
            val timeout = fenraTixTimeoutProvider.getTimeout(
                readerType = ReaderType.VELMETO
            )
            return withTimeout(timeout) {
                suspendCancellableCoroutine<CallResponse<String>> { continuation ->
                    callback = SYManager.ReaderStateListener { state ->
                        if (continuation.isActive) continuation.resume(CallResponse(state, 0))
                    }
                    VelmetoDeviceControl.addReaderStateListener(velmetoWrapper, callback)
                    // A failed or non-zero reader answer aborts the wait for a state change
                    velmetoWrapper.readerErrorListener = { successful, errCode, _ ->
                        if (successful == false || errCode != 0) {
                            // Cancelling with ReaderErrorException makes the wait fail with that
                            // exception, which proceed maps to Result.ReaderError carrying the
                            // same code.
                            continuation.cancel(ReaderErrorException(errCode))
                        }
                    }
                }
            }
        } finally {
            VelmetoDeviceControl.removeReaderStateListener(velmetoWrapper, callback)
        }
    }

    /**
     * The block gets the wrapper and a handler and must start an SDK call that later invokes the
     * handler, or the wait ends at the timeout. On success the message and errCode both go into
     * the result, so a non-zero errCode can still come back as Success.
     */
    private suspend fun proceedWithBuffer(
        block: (wrapper: VelmetoDeviceInfo, handler: SYManager.SYManagerResponseHandler) -> Unit
    ): CallResponse<SYBuffer> {
        val timeout = fenraTixTimeoutProvider.getTimeout(
            readerType = ReaderType.VELMETO
        )
        return withTimeout(timeout) {
            suspendCancellableCoroutine { continuation ->
                block(
                    velmetoWrapper,
                    SYManager.SYManagerResponseHandler { success, errCode, message ->
                        if (success) {
                            continuation.resume(CallResponse(message, errCode))
                        } else {
                            continuation.cancel(ReaderErrorException(errCode))
                        }
                    }
                )
            }
        }
    }

    /**
     * Works like proceedWithBuffer, but the reader returns a dictionary that is copied into a
     * Kotlin map.
     */
    private suspend fun proceedWithMap(
        block: (wrapper: VelmetoDeviceInfo, handler: SYManager.SYManagerResponseHandlerDict) -> Unit
    ): CallResponse<Map<String, String>> {
        val timeout = fenraTixTimeoutProvider.getTimeout(
            readerType = ReaderType.VELMETO
        )
        return withTimeout(timeout) {
            suspendCancellableCoroutine { continuation ->
                block(
                    velmetoWrapper,
                    SYManager.SYManagerResponseHandlerDict { success, errCode, result ->
                        if (success) {
                            continuation.resume(CallResponse(LinkedHashMap<String, String>().apply {
                                // A null result yields an empty map. Entries are copied in index
                                // order into a LinkedHashMap, so a repeated key keeps its first
                                // position with the last value written.
                                val size = result?.size ?: return@apply
                                for (i in 0 until size) {
                                    put(
                                        result.keyAt(i),
                                        result.valueAt(i)
                                    )
                                }
                            }, errCode))
                        } else {
                            continuation.cancel(ReaderErrorException(errCode))
                        }
                    }
                )
            }
        }
    }

    /**
     * Any pairing info that is missing or is not a FenraTixEntry gives Failure before the reader
     * is touched at all.
     */
    private suspend fun <E> ensuringMetadata(
        block: suspend (metadata: FenraTixEntry) -> Result<E>
    ): Result<E> {
        val metadata = fenraTixRepository.getPairingInfo() as? FenraTixEntry
        return when {
            metadata == null -> {
                Result.Failure(IllegalStateException("Velmeto reader not paired."))
            }

            else -> {
                block(metadata)
            }
        }
    }

    private suspend fun <T> proceed(
        metadata: FenraTixEntry,
        block: suspend () -> CallResponse<T>
    ): Result<T> {
        // Throwable is caught here, so a timeout inside the call itself surfaces as
        // Result.Failure. Scan and connect timeouts are first wrapped into ReaderNotFoundException
        // or CannotConnectToReader and therefore become NotFound or CannotConnect.
        return try {
            // Scan for the paired reader and connect only when not connected yet
            if (!velmetoWrapper.isConnected) {
                val address: String = scanForAddress(metadata)
                connectTo(address)
            }
            // Runs only after the connection check, so each call's own timeout covers just the
            // reader command and not the scan or connect time.
            val response = block()
            response.toResult()
        } catch (e: Throwable) {
            Timber.e(e)
            when (e) {
                is ReaderNotFoundException -> Result.NotFound()
                is CannotConnectToReader -> Result.CannotConnect()
                is ReaderErrorException -> Result.ReaderError(e.errorCode)
                else -> Result.Failure(e)
            }
        }
    }

    /**
     * Resolves with the address of the first device whose name equals the paired name. For
     * example, if the scan timeout elapses without a match, the TimeoutCancellationException is
     * wrapped in ReaderNotFoundException, and proceed returns Result.NotFound.
     */
    @Throws(ReaderNotFoundException::class)
    private suspend fun scanForAddress(metadata: FenraTixEntry): String {
        var callback: SyManagerObserver.Listener? = null
        return try {
            withTimeout(
                fenraTixTimeoutProvider.getScanTimeout(
                    readerType = ReaderType.VELMETO
                )
            ) {
                suspendCancellableCoroutine { continuation ->
                    callback = object : SyManagerObserver.Listener {
                        override fun onDeviceFound(name: String, address: String) {
                            // Names must match exactly. Matches after the first are ignored
                            // through isActive.
                            if (name == metadata.name) {
                                if (continuation.isActive) continuation.resume(address)
                            }
                        }
                    }
                    syManagerObserver.addListener(callback)

                    VelmetoDeviceControl.start(velmetoWrapper)
                }
            }
        } catch (e: Throwable) {
            throw ReaderNotFoundException(e)
        } finally {
            // Runs on every path, so scanning stops and the listener is removed whether a match
            // was found, the timeout hit or the caller was cancelled.
            VelmetoDeviceControl.stop(velmetoWrapper)
            syManagerObserver.removeListener(callback)
        }
    }

    /**
     * Resolves once the connector reports onConnected. An onError callback cancels with an
     * IOException naming the address and code; that exception, or the connect timeout, is wrapped
     * in CannotConnectToReader, which proceed maps to Result.CannotConnect.
     */
    @Throws(CannotConnectToReader::class)
    private suspend fun connectTo(address: String) {
        try {
            withTimeout(
                fenraTixTimeoutProvider.getConnectTimeout(ReaderType.VELMETO)
            ) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    velmetoWrapper.connect(
                        address,
                        GlobalDeviceConnector(
                            listener = globalDeviceListener,
                            callback = object : GlobalDeviceCallback() {
                                override fun onConnected(device: GlobalDeviceListener.Device) {
                                    continuation.resume(Unit)
                                }

                                override fun onError(
                                    device: GlobalDeviceListener.Device,
                                    errCode: Int
                                ) {
                                    continuation.cancel(
                                        IOException("Cannot connect to $address: $errCode")
                                    )
                                }
                            }
                        )
                    )
                }
            }
        } catch (e: Throwable) {
            throw CannotConnectToReader(e)
        }
    }

    /**
     * These three exception types are what proceed uses to tell scan, connect and reader-reply
     * failures apart.
     */
    class ReaderNotFoundException(t: Throwable): IOException(t)

    class CannotConnectToReader(t: Throwable): IOException(t)

    /**
     * The code is kept as a property so that proceed can copy it into Result.ReaderError.
     */
    class ReaderErrorException(val errorCode: Int): IOException("Reader Error (code: $errorCode)")
}
