/*
 * Koin factory that builds a TracedRepository from the scope's PlanningRepository and
 * PerformanceTracer. Both are looked up by explicit KClass and passed in that order, and the
 * parameters holder is ignored.
 */
package app.di4

import app.planning.PlanningRepository
import app.planning.TracedRepository
import app.tracing.PerformanceTracer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TracedRepositoryFactory : Function2<Scope, ParametersHolder, TracedRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TracedRepository {
        return TracedRepository(
            scope.get(PlanningRepository::class),
            scope.get(PerformanceTracer::class)
        )
    }
}
