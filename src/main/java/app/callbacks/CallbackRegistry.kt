/*
 * Declares a store that maps string ids to JSON-consuming callbacks, looked up by id or by
 * callback.
 */
package app.callbacks

import com.google.gson.JsonElement

interface CallbackRegistry {
    fun register(id: String, callback: (JsonElement) -> Unit)
    fun findId(callback: (JsonElement) -> Unit): String?
    fun clear()
    operator fun get(id: String): ((JsonElement) -> Unit)?
    fun remove(id: String): ((JsonElement) -> Unit)?
}
