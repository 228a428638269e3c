/*
 * Builds the MemoryRequester as a CompositeRequester: a MemoryTrimLogger listed first, followed by
 * one CacheClearer for each of the six CacheRegistry caches that the logger reports on.
 */
package app.di4

import app.di.CacheRegistry
import app.di.LoggerProvider
import com.squareup.picasso.PicassoCacheStats
import kotlin.jvm.internal.Lambda
import memory.CacheClearer
import memory.CompositeRequester
import memory.MemoryRequester
import memory.MemoryTrimLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MemoryRequesterFactory : Lambda<MemoryRequester>(2), Function2<Scope, ParametersHolder, MemoryRequester> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MemoryRequester {
        // The analytics logger is created outside Koin on each invocation.
        val logger = LoggerProvider.createAnalyticsLogger()
        val registry = CacheRegistry
        val cacheB = registry.cacheBExpiring
        val cacheC = registry.cacheCExpiring
        val cacheD = registry.cacheDValue
        val cacheE = registry.cacheEValue
        val cacheF = registry.cacheFValue
        val cacheG = registry.cacheGValue
        // PicassoCacheStats is the only scope lookup; it is passed to the logger but gets no
        // CacheClearer.
        val picassoCacheStats = scope.get<PicassoCacheStats>()
        // The clearers are listed C, B, G, F, E, D, the reverse of the logger's B to G order, and
        // they read the registry properties again rather than using the locals.
        return CompositeRequester(
            MemoryTrimLogger(
                logger, cacheB, cacheC, cacheD, cacheE, cacheF, cacheG, picassoCacheStats
            ), CacheClearer(registry.cacheCExpiring), CacheClearer(registry.cacheBExpiring), CacheClearer(registry.cacheGValue), CacheClearer(registry.cacheFValue), CacheClearer(registry.cacheEValue), CacheClearer(registry.cacheDValue)
        )
    }
}
