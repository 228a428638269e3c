package cabinet.coverage

import app.mapping.api.Transform
import app.tracing.PerformanceTracer
import app.tracing.PerformanceTracer.Companion.trace
import org.koin.core.component.KoinComponent

/**
 * Wrapper for any mapper that adds performance tracing
 */
class TracedMapper<I, O>(
    private val innerMapper: Transform<I, O>,
    private val performanceTracer: PerformanceTracer,
    private val name: String
) : Transform<I, O> {
    
    override fun apply(input: I): O {
        // Every apply call runs the inner mapper inside a trace labelled with name and returns
        // its result.
        return performanceTracer.trace(name) {
            innerMapper.apply(input)
        }
    }
        companion object : KoinComponent {
            /**
             * Extension function to easily add tracing to any mapper
             */
            fun <I, O> Transform<I, O>.traced(name: String): Transform<I, O> {
                // The tracer is resolved from Koin on each traced call, so Koin must already be
                // started.
                val performanceTracer = getKoin().get<PerformanceTracer>()
                return TracedMapper(this, performanceTracer, name)
            }
        }
}
