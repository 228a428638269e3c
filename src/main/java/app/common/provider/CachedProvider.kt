package app.common.provider

import app.cache.Cache
import kotlin.reflect.KClass

/**
 * A [Provider] which caches the value of an inner [Provider].
 * When no value is found in the cache, the inner provider is called and its result is cached.
 */
class CachedProvider<E : Any>(
    private val innerProvider: Provider<E>,
    private val cache: Cache,
    private val type: KClass<E>,
    private val cacheKey: String = "last-provided-value",
) : Provider<E> {

    companion object {}

    /**
     * Only a null cache lookup calls the inner provider, whose result is then stored under
     * cacheKey for later calls.
     */
    override fun get(): E =
        cache.get(cacheKey, type) ?: innerProvider.get().also { cache.put(cacheKey, it) }
}
