/*
 * Measures a block of work as a named trace. The helpers start the trace, run the block, and stop
 * the trace in a finally, so it ends even when the block throws or a suspended block is cancelled.
 */
package app.tracing

interface PerformanceTracer {
    fun startTrace(name: String)
    fun stopTrace(name: String)

    companion object {
        inline fun <E> PerformanceTracer.trace(name: String, block: () -> E): E {
            startTrace(name)
            try {
                return block()
            } finally {
                stopTrace(name)
            }
        }

        suspend inline fun <E> PerformanceTracer.suspendTrace(name: String, block: suspend () -> E): E {
            startTrace(name)
            try {
                return block()
            } finally {
                stopTrace(name)
            }
        }
    }
}
