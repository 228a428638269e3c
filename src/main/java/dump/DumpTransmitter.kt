package dump

import app.services.AppServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Sends one support dump to the server (or keeps it to send later) and tells how it went. */
interface DumpTransmitter {
    suspend fun send(): DumpLevel

    companion object {
        /** Sends in the background; the caller does not wait for the outcome. */
        fun transmit(transmitter: DumpTransmitter) {
            CoroutineScope(AppServices.secondaryService).launch { transmitter.send() }
        }
    }
}
