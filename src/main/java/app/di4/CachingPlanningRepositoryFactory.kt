package app.di4

import app.di.CacheRegistry
import app.planning.CachingPlanningRepository
import app.planning.TracedRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CachingPlanningRepositoryFactory : Function2<Scope, ParametersHolder, CachingPlanningRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CachingPlanningRepository {
        // Outermost planning layer: config comes from CacheRegistry.cacheFValue, not the scope;
        // inner is the traced repository.
        return CachingPlanningRepository(cache = CacheRegistry.cacheFValue, innerRepository = scope.get(TracedRepository::class))
    }

}
