/*
 * Starts and stops Firebase Performance traces by name, keeping each running trace in a map under
 * its name.
 */
package app.tracing

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

internal class PerformanceTraceRegistry(private val performance: FirebasePerformance) : PerformanceTracer {
    private val traces = mutableMapOf<String, Trace>()

    override fun stopTrace(name: String) {
        traces.remove(name)?.stop()
    }

    override fun startTrace(name: String) {
        performance.newTrace(name).also {
            // Starting a name that is already running replaces its map entry; stopping a name that
            // is not in the map does nothing.
            traces[name] = it
        }.start()
    }
}
