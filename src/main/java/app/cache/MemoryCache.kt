/*
 * Keeps values in memory in two maps, one for single values and one for collections. Each key is
 * stored as the type's qualified name, a dash and the caller's key. Lookups rebuild that prefixed
 * key from the requested type, while keys and remove strip the prefix by splitting at the first
 * dash.
 */
package app.cache

import kotlin.reflect.KClass
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * An in-memory cache. Keys are stored prefixed with the qualified name of the value type.
 */
class MemoryCache : Cache {
  private val valueCache: MutableMap<String, Any> = Collections.synchronizedMap(ConcurrentHashMap())
  private val collectionCache: MutableMap<String, Any> = Collections.synchronizedMap(ConcurrentHashMap())

  private fun prefixedKey(key: String, type: KClass<*>) = "${type.qualifiedName}-$key"

  private fun removeWithPrefix(map: MutableMap<String, Any>, key: String) {
    map.keys.iterator().apply {
      while (hasNext()) {
        if (next().substringAfter("-") == key) {
          remove()
        }
      }
    }
  }

  override fun size(): Long {
    return (valueCache.size + collectionCache.size).toLong()
  }

  override fun <E : Any> put(key: String, value: E) {
    // The prefix comes from the value's runtime class, so a get finds the value only when asked
    // with exactly that class; an Int that was put is not found through Number::class.
    valueCache[prefixedKey(key, value::class)] = value
  }

  override fun <E : Any> putAll(key: String, type: KClass<E>, value: Collection<E>) {
    collectionCache[prefixedKey(key, type)] = value
  }

  override fun clear() {
    valueCache.clear()
    collectionCache.clear()
  }

  override fun <E : Any> getAll(key: String, type: KClass<E>): List<E>? {
    // A stored collection that is not a List, such as a Set, yields null here.
    return collectionCache[prefixedKey(key, type)] as? List<E>
  }

  override fun <E : Any> get(key: String, type: KClass<E>): E? {
    return valueCache[prefixedKey(key, type)] as? E
  }

  override fun keys(): Set<String> {
    // Drop the type prefix.
    return (valueCache.keys union collectionCache.keys).mapNotNull { Regex("-").split(it, 2).getOrNull(1) }.toSet()
  }

  override fun remove(key: String) {
    removeWithPrefix(valueCache, key)
    removeWithPrefix(collectionCache, key)
  }
}
