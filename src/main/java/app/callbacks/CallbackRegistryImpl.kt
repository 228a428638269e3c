/*
 * Keeps callbacks in one thread-safe map keyed by id; registering an existing id replaces its
 * callback, and get and remove return null for unknown ids.
 */
package app.callbacks

import com.google.gson.JsonElement
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class CallbackRegistryImpl: CallbackRegistry {
    private val callbacks: MutableMap<String, (JsonElement) -> Unit> = Collections.synchronizedMap(ConcurrentHashMap())

    override fun register(id: String, callback: (JsonElement) -> Unit) {
        callbacks[id] = callback
    }

    override fun findId(callback: (JsonElement) -> Unit): String? {
        // Matches by lambda equality; if one callback sits under several ids, the first key in the
        // map's unspecified iteration order is returned.
        return callbacks.filterValues { it == callback }.keys.firstOrNull()
    }

    override fun clear() {
        callbacks.clear()
    }

    override fun get(id: String): ((JsonElement) -> Unit)? {
        return callbacks[id]
    }

    override fun remove(id: String): ((JsonElement) -> Unit)? {
        return callbacks.remove(id)
    }
}
