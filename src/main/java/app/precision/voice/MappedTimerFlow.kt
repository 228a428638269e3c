/*
 * Turns the timer's Long values into display strings. Each value becomes a java.util.Date, read as
 * milliseconds since the epoch, and passes through durationFormatter before reaching the
 * downstream collector.
 */
package app.precision.voice

import app.mapping.api.Transform
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

class MappedTimerFlow(
    private val timer: Flow<Long>,
    private val durationFormatter: Transform<Date, String>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Nothing is formatted until a caller collects this flow.
        timer.collect(
            MappingCollector(
                collector,
                durationFormatter
            )
        )
    }

    class MappingCollector(
        private val collector: FlowCollector<String>,
        private val durationFormatter: Transform<Date, String>
    ) : FlowCollector<Long> {

        override suspend fun emit(value: Long) {
            collector.emit(durationFormatter.apply(Date(value)))
        }
    }

}
