package app.di4

import app.tracing.PerformanceTraceRegistry
import app.tracing.PerformanceTracer
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.google.firebase.perf.FirebasePerformance

object PerformanceTracerFactory : Lambda<PerformanceTracer>(2), Function2<Scope, ParametersHolder, PerformanceTracer> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PerformanceTracer {
        // The registry wraps whichever FirebasePerformance binding the scope resolves and creates none of
        // its own.
        return PerformanceTraceRegistry(scope.get<FirebasePerformance>())
    }
}
