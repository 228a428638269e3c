/*
 * Sealed Throwable hierarchy of failures that produce dumps; each subclass gives its base a
 * factory that builds the matching DumpTransmitter from AutoDumps, capturing its message in the
 * lambda. The message is not passed to Throwable, and no subclass supplies a cause.
 */
package com.dornebex.albusair.system.dump

import app.dump.AutoDumps
import dump.DumpTransmitter

/**
 * Held as a function, so a transmitter is only built when a caller invokes it.
 */
sealed class DumpingError(
    val transmitterFactory: () -> DumpTransmitter,
    cause: Throwable? = null
) : Throwable(cause) {

    class AlbusReaderSecureError internal constructor(message: String) :
        DumpingError({ AutoDumps.readerSecureError(message) })

    class AlbusBridgeError internal constructor(message: String) :
        DumpingError({ AutoDumps.bridgeError(message) })

    class AlbusBridgeAmoMissingError :
        DumpingError(AutoDumps::bridgeAmoSupportMissing)

    class AlbusBridgeUnsupportedPerformPostError internal constructor(message: String) :
        DumpingError({ AutoDumps.bridgeUnsupportedPerformPost(message) })

    class AlbusBridgeUnsupportedShowUiError internal constructor(message: String) :
        DumpingError({ AutoDumps.bridgeUnsupportedShowUi(message) })

    class AlbusSyncError internal constructor(message: String) :
        DumpingError({ AutoDumps.apiError(message) })

    class AlbusScanError :
        DumpingError(AutoDumps::scanError)

    class AlbusPrescriptionPushError :
        DumpingError(AutoDumps::prescriptionError)
}
