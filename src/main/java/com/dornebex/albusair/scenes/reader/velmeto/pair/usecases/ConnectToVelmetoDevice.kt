/*
 * Connects to a Velmeto reader at a scanned address and suspends until the device reports
 * connected, reports an error, or the Velmeto timeout runs out. Before connecting, a listener is
 * added to SyManagerObserver so that serial requests raised during connection get the pairing
 * serial as their answer. The connect callbacks then resume the waiting coroutine, and the
 * listener is removed on every outcome. A timeout that follows a repeated serial request is
 * reported as WrongSerialException.
 */
package com.dornebex.albusair.scenes.reader.velmeto.pair.usecases

import timber.log.Timber
import com.dornebex.albusair.domain.reader.ReaderType
import com.dornebex.albusair.domain.reader.velmeto.VelmetoDeviceInfo
import com.dornebex.albusair.domain.reader.velmeto.ConnectionState
import com.dornebex.albusair.domain.reader.velmeto.manager.SyManagerObserver
import com.dornebex.albusair.domain.reader.velmeto.manager.device.CompositeDeviceListener
import com.dornebex.albusair.domain.reader.velmeto.manager.device.GlobalDeviceListener
import com.dornebex.albusair.domain.reader.velmeto.manager.device.GlobalDeviceListenerAdapter
import com.dornebex.albusair.config.reader.FenraTixTimeoutProvider
import app.media.SuspendingUseCase as CpsInsertService
import com.dornebex.albusair.scenes.reader.velmeto.pair.model.PairingArgs
import com.dornebex.albusair.scenes.reader.velmeto.pair.model.ScanResult2
import com.velmeto.sylibrary.SYManager
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class ConnectToVelmetoDevice(
    private val velmetoWrapper: VelmetoDeviceInfo,
    private val syManagerObserver: SyManagerObserver,
    private val globalDeviceListener: GlobalDeviceListener,
    private val fenraTixTimeoutProvider: FenraTixTimeoutProvider,
    private val dispatcher: CoroutineDispatcher
) : CpsInsertService<Pair<PairingArgs, ScanResult2>, Unit>(dispatcher) {

    override suspend fun suspendRun(args: Pair<PairingArgs, ScanResult2>) {
        var listener: SyManagerObserver.Listener? = null
        // Written by the listener and read in the catch: the first serial request leaves it false,
        // and any later request sets it true, because the previous serial was already sent.
        var serialSentBefore = false
        try {
            withTimeout(fenraTixTimeoutProvider.getTimeout(ReaderType.VELMETO)) {
                suspendCancellableCoroutine<Unit> { cont ->
                    listener = object : SyManagerObserver.Listener {
                        private var serialSent = false

                        override fun onSerialCompletionRequested(handler: SYManager.SYSerialCompletionHandler) {
                            // Records whether a serial was already sent before marking this
                            // request as answered.
                            serialSentBefore = serialSent
                            serialSent = true
                            // Answers on a separate coroutine so the callback returns at once; the
                            // delay is 60 milliseconds.
                            GlobalScope.launch(dispatcher) {
                                // short pause before answering the serial request
                                delay(60)
                                handler.onSerialCompletion(args.first.serial)
                            }
                        }
                    }
                    // Registered before connect so serial requests raised while connecting reach
                    // the listener.
                    syManagerObserver.addListener(listener!!)
                    velmetoWrapper.connect(
                        args.second.address,
                        CompositeDeviceListener(
                            globalDeviceListener,
                            object : GlobalDeviceListenerAdapter() {
                                override fun onDeviceConnected(device: GlobalDeviceListener.Device) {
                                    // Resumes the suspended call with success; the wrapper's state
                                    // is set to CONNECTED afterwards.
                                    cont.resume(Unit)
                                    velmetoWrapper.state = ConnectionState.CONNECTED
                                }

                                override fun onConnectError(device: GlobalDeviceListener.Device, errorCode: Int) {
                                    Timber.e("Cannot connect to ${args.second.address}: $errorCode")
                                    // Fails the suspended call with the device's error code, which
                                    // the catch rethrows unchanged.
                                    cont.resumeWithException(VelmetoException(errorCode))
                                }
                            }
                        )
                    )
                }
            }
        } catch (e: Throwable) {
            // A timeout after a repeated serial request becomes WrongSerialException; every other
            // failure, including VelmetoException, is rethrown unchanged.
            throw if (e is TimeoutCancellationException) {
                if (serialSentBefore) {
                    WrongSerialException()
                } else e
            } else e
        } finally {
            // Runs after success, error and timeout alike, so the listener does not outlive this
            // call.
            syManagerObserver.removeListener(listener)
        }
    }

    /**
     * Thrown only for a timeout that follows a repeated serial request.
     */
    class WrongSerialException : IllegalArgumentException()
    /**
     * Carries the error code from onConnectError.
     */
    class VelmetoException(val errorCode: Int) : IOException()
}
