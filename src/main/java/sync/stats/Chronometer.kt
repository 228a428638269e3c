/*
 * Times suspending work: time() gets a Chronometer from Koin, starts it, runs the block and pairs
 * the elapsed value with its result.
 */
package sync.stats

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

interface Chronometer {
    fun start()
    fun stop(): Long

    companion object: KoinComponent {
        /**
         * If block throws, stop() is never called and the exception reaches the caller.
         */
        suspend fun <E> time(block: suspend () -> E): Pair<Long, E> {
            val chronometer = get<Chronometer>()

            chronometer.start()
            val result = block()

            return chronometer.stop() to result
        }
    }
}
