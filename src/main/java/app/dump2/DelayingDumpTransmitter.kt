/*
 * Wraps a DumpTransmitter so each send first suspends for a fixed delay, then returns the wrapped
 * result unchanged; the factory's default delay is one second, 1000 ms.
 */
package app.dump2

import dump.DumpLevel
import dump.DumpTransmitter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

class DelayingDumpTransmitter(
    private val transmitter: DumpTransmitter,
    private val delayInMillis: Long
) : DumpTransmitter {

    override suspend fun send(): DumpLevel {
        // If the coroutine is cancelled during this wait, the wrapped send is never reached.
        delay(delayInMillis)
        return transmitter.send()
    }

    companion object Factory {

        fun delaying(
            dumpTransmitter: DumpTransmitter,
            delayInMillis: Long = TimeUnit.SECONDS.toMillis(1L)
        ): DumpTransmitter {
            return DelayingDumpTransmitter(
                dumpTransmitter,
                delayInMillis = delayInMillis
            )
        }
    }
}
