/*
 * Holds at most one entry per runtime class, pairing the caller's key with the value. A get
 * succeeds only when both the requested class and the key match the stored pair.
 */
package app.cache

import com.dornebex.albusair.utils.mapToLinkedSet
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * An in-memory cache backed by a [ConcurrentHashMap] which holds a single entry for a given
 * class type.
 */
class SingleObjectCache : Cache {
  private val entries: MutableMap<KClass<*>, Pair<String, *>> = Collections.synchronizedMap(ConcurrentHashMap())

  override fun size(): Long {
    return entries.size.toLong()
  }

  override fun <E : Any> put(key: String, value: E) {
    // Replaces any earlier entry of the same class whatever its key: after put("a", "x") and
    // put("b", "y"), get("a", String::class) returns null.
    entries[value::class] = key to value
  }

  override fun <E : Any> putAll(key: String, type: KClass<E>, value: Collection<E>) {
    throw IllegalArgumentException("SingleObjectCache does not support collections.")
  }

  override fun clear() {
    entries.clear()
  }

  override fun <E : Any> getAll(key: String, type: KClass<E>): List<E>? {
    throw IllegalArgumentException("SingleObjectCache does not support collections.")
  }

  override fun <E : Any> get(key: String, type: KClass<E>): E? {
    val entry = entries[type]

    return if (entry?.first == key && entry.second != null && type.java.isInstance(entry.second)) {
      type.java.cast(entry.second)
    } else {
      null
    }
  }

  override fun keys(): Set<String> {
    return entries.values.mapToLinkedSet { it.first }
  }

  override fun remove(key: String) {
    // The matching map keys are collected into a list before removal, so the map is not changed
    // while its entries are being filtered.
    entries.entries
        .filter { it.value.first == key }
        .map { it.key }
        .forEach { entries.remove(it) }
  }
}
