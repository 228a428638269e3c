/*
 * Wraps any UseCase so that each run goes through the PerformanceTracer under a given trace name.
 * The wrapper runs the inner use case inside the trace block and returns its result.
 */
package app.location

import kotlinx.coroutines.CoroutineDispatcher
import app.media.SuspendingUseCase
import app.media.UseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.services.AppServices
import app.tracing.PerformanceTracer
import app.tracing.PerformanceTracer.Companion.trace

class TracingPerformanceUseCase<I, O> internal constructor(
    private val performanceTracer: PerformanceTracer,
    private val innerUseCase: UseCase<I, O>,
    private val traceName: String,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<I, O>(dispatcher) {

    companion object KoinFactory : KoinComponent {
        /**
         * The tracer is resolved from Koin through get(), and AppServices.secondaryService is used
         * as the wrapper's dispatcher. Callers only supply the trace name.
         */
        fun <I, O> UseCase<I, O>.wrapWithTracing(name: String): UseCase<I, O> {
            return TracingPerformanceUseCase(
                get(),
                this,
                name,
                AppServices.secondaryService
            )
        }
    }

    override suspend fun suspendRun(arg: I): O {
        return performanceTracer.trace(traceName) {
            innerUseCase.run(arg)
        }
    }
}
