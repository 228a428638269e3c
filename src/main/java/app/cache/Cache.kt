/*
 * Defines a key-based store for single values and typed collections that implementations back with
 * memory, preferences or other caches, with gets returning null when nothing matches.
 */
package app.cache

import kotlin.reflect.KClass

interface Cache {
    fun size(): Long

    fun <E : Any> put(key: String, value: E)
    fun <E : Any> putAll(key: String, type: KClass<E>, value: Collection<E>)

    /**
     * Completely removes everything in the cache.
     */
    fun clear()

    fun <E : Any> getAll(key: String, type: KClass<E>): List<E>?

    fun <E : Any> get(key: String, type: KClass<E>): E?

    fun keys(): Set<String>

    fun remove(key: String)
}
