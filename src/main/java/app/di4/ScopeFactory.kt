package app.di4

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import performance.Performance
import performanceconfig.PerformanceConfig
import performancefactory.PerformanceFactory

object ScopeFactory : Lambda<Performance>(2), Function2<Scope, ParametersHolder, Performance> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Performance {
        // Built from the default config with no scope lookups, so its settings cannot be
        // overridden through Koin.
        return PerformanceFactory.create(PerformanceConfig.DEFAULT)
    }
}
