package app.di4

import app.di.CacheRegistry
import app.rdv.mapping.AbsentSyroLia
import app.repository2.CachedRepository
import app.repository2.CachedTodoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CachedRepositoryFactory : Function2<Scope, ParametersHolder, CachedRepository> {
    /**
     * The cache comes from CacheRegistry rather than the scope, so scope overrides never reach it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CachedRepository =
        CachedRepository(CacheRegistry.appointmentsCache, scope.get<CachedTodoRepository>(), scope.get(), scope.get<AbsentSyroLia>())
}
