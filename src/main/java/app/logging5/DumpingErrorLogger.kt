package app.logging5

import dump.DumpTransmitter
import app.logging4.NoOpLogger
import com.dornebex.albusair.system.dump.DumpingError

/** Logger transmitting [dumps with logs][DumpingError] using [DumpTransmitter.transmit]. */
class DumpingErrorLogger : NoOpLogger() {

    /**
     * Logs error by [DumpTransmitter.transmit].
     */
    override fun recordException(t: Throwable) {
        // Only DumpingError instances are transmitted; every other throwable is ignored.
        if (t is DumpingError) DumpTransmitter.transmit(t.transmitterFactory())
    }
}
