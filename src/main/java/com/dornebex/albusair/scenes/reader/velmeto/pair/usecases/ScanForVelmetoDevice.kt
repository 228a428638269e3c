/*
 * Scans for a Velmeto device whose reported name contains the requested prefix and returns its
 * address and name. If nothing matches before the reader-type timeout, it fails. The use case
 * prepares the wrapper, registers a listener with the manager observer and starts scanning, then
 * suspends until the listener resumes it. The finally block calls stop and removes the listener
 * after success, timeout, cancellation or a failing prepare().
 */
package com.dornebex.albusair.scenes.reader.velmeto.pair.usecases

import app.media.SuspendingUseCase as CpsInsertService
import com.dornebex.albusair.domain.reader.ReaderType
import com.dornebex.albusair.domain.reader.velmeto.VelmetoDeviceControl
import com.dornebex.albusair.domain.reader.velmeto.VelmetoDeviceInfo
import com.dornebex.albusair.domain.reader.velmeto.manager.SyManagerObserver
import com.dornebex.albusair.config.reader.FenraTixTimeoutProvider
import com.dornebex.albusair.scenes.reader.velmeto.pair.model.PairingArgs
import com.dornebex.albusair.scenes.reader.velmeto.pair.model.ScanResult2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import java.io.IOException
import kotlin.coroutines.resume

class ScanForVelmetoDevice(
    private val velmetoWrapper: VelmetoDeviceInfo,
    private val syManagerObserver: SyManagerObserver,
    private val fenraTixTimeoutProvider: FenraTixTimeoutProvider,
    dispatcher: CoroutineDispatcher
) : CpsInsertService<PairingArgs, ScanResult2>(dispatcher) {

    override suspend fun suspendRun(request: PairingArgs): ScanResult2 {
        // Names of non-matching devices are kept as a set. On timeout, an empty set means no
        // device was seen at all.
        val foundNames = mutableSetOf<String>()
        // Stays null if prepare() throws or the timeout fires before registration; removeListener
        // is then called with null.
        var listener: SyManagerObserver.Listener? = null
        return try {
            velmetoWrapper.prepare()
            withTimeout(fenraTixTimeoutProvider.getTimeout(ReaderType.VELMETO)) {
                suspendCancellableCoroutine { continuation ->
                    val observer = object : SyManagerObserver.Listener {
                        override fun onDeviceFound(name: String, address: String) {
                            // contains, not startsWith: with prefix "VLM", a device named
                            // "X-VLM-01" matches.
                            if (name.contains(request.namePrefix)) {
                                // Only the first match resumes the coroutine; the isActive check
                                // ignores later matches or ones arriving after cancellation.
                                if (continuation.isActive) continuation.resume(ScanResult2(address, name))
                            } else {
                                foundNames.add(name)
                            }
                        }
                    }.also { listener = it }
                    syManagerObserver.addListener(observer)
                    // The listener is added before scanning starts, so no early result can be
                    // missed.
                    VelmetoDeviceControl.start(velmetoWrapper)
                }
            }
        } catch (e: TimeoutCancellationException) {
            // No device seen at all versus only devices that did not match the requested name
            throw if (foundNames.isEmpty()) NoVelmetoDeviceFoundException() else TargetedVelmetoDeviceNotFound()
        } finally {
            VelmetoDeviceControl.stop(velmetoWrapper)
            syManagerObserver.removeListener(listener)
        }
    }

    class NoVelmetoDeviceFoundException : IOException()
    class TargetedVelmetoDeviceNotFound : IOException()
}
