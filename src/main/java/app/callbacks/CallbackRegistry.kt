package app.callbacks

import com.google.gson.l_2

/**
 * Maps string ids to callbacks; each id holds at most one callback.
 */
interface CallbackRegistry {
    fun register(id: String, callback: (l_2) -> Unit)
    fun findId(callback: (l_2) -> Unit): String?
    fun clear()
    fun get(id: String): ((l_2) -> Unit)?
    fun remove(id: String): ((l_2) -> Unit)?
}
