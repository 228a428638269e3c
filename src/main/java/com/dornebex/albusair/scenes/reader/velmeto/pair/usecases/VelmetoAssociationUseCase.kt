/*
 * Runs one pairing attempt as a cold Flow of PairingState, so each new collection scans and
 * connects again. It scans for the reader that the PairingArgs name, then connects to the found
 * reader with the same args. Exactly one final state ends the flow: a lone scan failure,
 * ConnectingState followed by PairedState or CodeFailure, or UnexpectedFailure at any point.
 */
package com.dornebex.albusair.scenes.reader.velmeto.pair.usecases

import com.dornebex.albusair.domain.reader.velmeto.manager.device.GlobalDeviceListener
import com.dornebex.albusair.scenes.reader.velmeto.pair.model.PairingArgs
import com.dornebex.albusair.scenes.reader.velmeto.pair.model.PairingState
import com.dornebex.albusair.scenes.reader.velmeto.pair.model.PairingState.FailureReason
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/** Pairs the reader that the codes name: finds it, then connects to it with its key, telling each step as it goes. */
class VelmetoAssociationUseCase(
    private val scanForVelmetoDevice: ScanForVelmetoDevice,
    private val connectToVelmetoDevice: ConnectToVelmetoDevice,
) {

    fun associate(args: PairingArgs): Flow<PairingState> = flow {
        val found = try {
            scanForVelmetoDevice.run(args)
        } catch (e: ScanForVelmetoDevice.NoVelmetoDeviceFoundException) {
            // The scan's two known exceptions end the flow before ConnectingState is emitted, so
            // neither scan failure is ever preceded by it.
            return@flow emit(PairingState.FailedState(FailureReason.DeviceNotFound))
        } catch (e: ScanForVelmetoDevice.TargetedVelmetoDeviceNotFound) {
            return@flow emit(PairingState.FailedState(FailureReason.NoDeviceFoundRetry))
        }
        emit(PairingState.ConnectingState)
        // Only WrongSerialException counts as a refused key; any other exception from the connect
        // step reaches the catch operator and becomes UnexpectedFailure.
        val keyAccepted = try {
            connectToVelmetoDevice.run(args to found)
            true
        } catch (e: ConnectToVelmetoDevice.WrongSerialException) {
            false
        }
        // The paired device is built from the found reader's name and address.
        emit(
            if (keyAccepted) PairingState.PairedState(GlobalDeviceListener.Device(found.name, found.address))
            else PairingState.FailedState(FailureReason.CodeFailure)
        )
    }.catch { emit(PairingState.FailedState(FailureReason.UnexpectedFailure(it))) }
}
