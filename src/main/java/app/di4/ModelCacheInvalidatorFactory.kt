package app.di4

import app.repository2.CachedRepository
import app.cache.ChainedCache
import app.cache.SingleObjectCache
import com.dornebex.albusair.resolvers.agenda.CachingRdvTagResolver
import app.data2.RdvDao
import app.di.CacheRegistry
import app.notifier.ModelCacheInvalidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.planning.CachingPlanningRepository

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val ModelCacheInvalidatorFactory: Function2<Scope, ParametersHolder, ModelCacheInvalidator> =
    { scope, _ ->
        ModelCacheInvalidator(
            cache = ChainedCache(
                scope.get<SingleObjectCache>(),
                CacheRegistry.cacheDValue,
            ),
            rdvRepository = scope.get<RdvDao>(),
            cachingPlanningRepository = scope.get<CachingPlanningRepository>(),
            cachingTodoRepository = scope.get<CachedRepository>(),
            cachingRdvTagResolver = scope.get<CachingRdvTagResolver>(),
        )
    }
