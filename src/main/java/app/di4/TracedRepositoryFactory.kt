package app.di4

import app.planning.PlanningRepository
import app.planning.TracedRepository
import app.tracing.PerformanceTracer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TracedRepositoryFactory : Function2<Scope, ParametersHolder, TracedRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TracedRepository {
        // The middle planning layer between the bare PlanningRepository and
        // CachingPlanningRepository, using the scope's PerformanceTracer.
        return TracedRepository(
            p1.get(PlanningRepository::class),
            p1.get(PerformanceTracer::class)
        )
    }
}
