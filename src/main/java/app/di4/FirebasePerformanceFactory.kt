package app.di4

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.google.firebase.perf.FirebasePerformance

object FirebasePerformanceFactory : Lambda<FirebasePerformance>(2), Function2<Scope, ParametersHolder, FirebasePerformance> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FirebasePerformance {
        // The shared instance, with no scope lookups, so its settings cannot be overridden
        // through Koin.
        return FirebasePerformance.getInstance()
    }
}
