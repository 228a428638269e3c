package com.dornebex.albusair.scenes.reader.velmeto.pair.model

import com.dornebex.albusair.domain.reader.velmeto.manager.device.GlobalDeviceListener

/** The steps of pairing that the pairing process screen shows. */
sealed class PairingState {
    object ConnectingState : PairingState()

    data class PairedState(val device: GlobalDeviceListener.Device) : PairingState()

    data class FailedState(val reason: FailureReason) : PairingState()

    sealed class FailureReason {
        /** No reader was found at all. */
        object DeviceNotFound : FailureReason()

        /** Readers were found, none of them the one the codes name. */
        object NoDeviceFoundRetry : FailureReason()

        /** The reader refused the key. */
        object CodeFailure : FailureReason()

        class UnexpectedFailure(val throwable: Throwable) : FailureReason()
    }
}
