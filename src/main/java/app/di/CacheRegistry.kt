/*
 * Holds the app's shared caches in one process-wide singleton object, whose caches are created
 * when the object is first used. Three private memory caches are reachable only through getters
 * that pass them to create with a one-minute duration. The rest are memory caches handed out
 * directly, so every caller of a property shares the same instance.
 */
package app.di

import app.cache.Cache
import app.cache.ExpiringCache.Companion.create
import app.cache.MemoryCache
import org.koin.core.component.KoinComponent
import java.util.concurrent.TimeUnit

object CacheRegistry : KoinComponent {
    // The expiring views below build a new wrapper around their backing cache on every read.

    private val cacheC = MemoryCache()
    /**
     * Each read calls create on the same private cacheC, so wrappers from separate reads sit over
     * one backing store.
     */
    val cacheCExpiring: Cache
        get() = cacheC.create(1L, TimeUnit.MINUTES)

    private val cacheB = MemoryCache()
    val cacheBExpiring: Cache
        get() = cacheB.create(1L, TimeUnit.MINUTES)

    private val cacheN = MemoryCache()
    val cacheNExpiring: Cache
        get() = cacheN.create(1L, TimeUnit.MINUTES)

    /**
     * Typed as MemoryCache rather than Cache, so callers see the concrete class's full API.
     */
    val cacheKValue: MemoryCache = MemoryCache()

    val cacheDValue: MemoryCache = MemoryCache()

    val cacheJValue: MemoryCache = MemoryCache()

    val cacheMValue: MemoryCache = MemoryCache()

    val cacheLValue: MemoryCache = MemoryCache()

    val cacheIValue: MemoryCache = MemoryCache()

    val cacheHValue: MemoryCache = MemoryCache()

    val cacheFValue: MemoryCache = MemoryCache()

    val cacheGValue: MemoryCache = MemoryCache()

    val cacheEValue: MemoryCache = MemoryCache()

    // Caches named for what their callers keep in them, each a memory cache of its own.
    val stringCache: Cache = MemoryCache()
    val invoiceCache: Cache = MemoryCache()
    val cabinetCountsCache: Cache = MemoryCache()
    val appointmentsCache: Cache = MemoryCache()
    val rdvTagCache: Cache = MemoryCache()
    val memoryCache: Cache = MemoryCache()
    val templateCache: Cache = MemoryCache()
    val patternsCache: Cache = MemoryCache()
    val constantsCache: Cache = MemoryCache()
    val showUiCache: Cache = MemoryCache()
}
