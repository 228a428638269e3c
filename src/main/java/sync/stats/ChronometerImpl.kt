/*
 * Wall-clock implementation measuring milliseconds; calling stop() before start() throws
 * IllegalStateException.
 */
package sync.stats

class ChronometerImpl: Chronometer {
    private var startedAt: Long? = null

    override fun start() {
        startedAt = System.currentTimeMillis()
    }

    override fun stop(): Long =
        System.currentTimeMillis() - (startedAt ?: error("Chronometer.start() has not been called!"))
}
