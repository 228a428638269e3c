/*
 * A string-keyed store that hands out restored values, collects values from registered providers
 * and snapshots them.
 */
package saveable

interface StateRegistry {

    fun consumeRestoredValue(key: String): Any?

    fun registerProvider(key: String, valueProvider: () -> Any?): Registration

    fun saveState(): Map<String, List<Any?>>

    interface Registration 
    {
        fun unregister()
    }
}
