package app.cache

import kotlin.reflect.KClass

/**
 * A chained cache delegates calls to an ordered list of "get" caches and an ordered list of "put"
 * caches. Calls from getter methods will be dispatched to the "get" caches in the order they occur
 * in the list until a match is found. Calls from putter methods are passed to every "put" cache.
 */
class ChainedCache(
  private val getCaches: List<Cache> = emptyList(),
  private val putCaches: List<Cache> = emptyList()
) : Cache {

  companion object {
    /**
     * With no get caches, get and getAll on the result always return null.
     */
    fun Cache.ofPutCache(): ChainedCache = ChainedCache(putCaches = listOf(this))

    /**
     * Returns a [ChainedCache] that gets from this cache and puts to the supplied caches,
     * followed by this cache.
     */
    fun Cache.chain(vararg cache: Cache): ChainedCache = ChainedCache(
      getCaches = listOf(this),
      putCaches = cache.toMutableList().apply { add(this@chain) }
    )
  }

  /**
   * The same list serves both roles, so every cache is written to and read in order.
   */
  constructor(caches: List<Cache>): this(caches, caches)
  constructor(vararg caches: Cache): this(caches.asList())

  override fun size(): Long {
    // A cache in both lists is counted twice, as with the single-list constructors.
    return (getCaches + putCaches).sumOf { it.size() }
  }

  override fun <E : Any> put(key: String, value: E) {
    putCaches.forEach { cache -> cache.put(key, value) }
  }

  override fun <E : Any> putAll(key: String, type: KClass<E>, value: Collection<E>) {
    putCaches.forEach { cache -> cache.putAll(key, type, value) }
  }

  override fun clear() {
    getCaches.forEach(Cache::clear)
    putCaches.forEach(Cache::clear)
  }

  override fun <E : Any> getAll(key: String, type: KClass<E>): List<E>? {
    // The sequence is lazy, so caches after the first non-null hit are not queried.
    return getCaches.firstNonNull { it.getAll(key, type) }
  }

  override fun <E : Any> get(key: String, type: KClass<E>): E? {
    return getCaches.firstNonNull { it.get(key, type) }
  }

  override fun keys(): Set<String> {
    return mutableListOf<String>().apply {
      addAll(getCaches.flatMap { it.keys() })
      addAll(putCaches.flatMap { it.keys() })
    }.toSet()
  }

  override fun remove(key: String) {
    getCaches.forEach { cache -> cache.remove(key) }
    putCaches.forEach { cache -> cache.remove(key) }
  }

  private fun <E> List<Cache>.firstNonNull(block: (Cache) -> E?): E? {
    return asSequence().mapNotNull(block).firstOrNull()
  }
}
