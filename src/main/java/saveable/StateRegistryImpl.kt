/*
 * Keeps restored value lists and live providers, both keyed by string. saveState merges them into
 * one snapshot, where provider values replace restored ones under the same key.
 * consumeRestoredValue hands out restored lists front to back, and each registration removes only
 * its own provider.
 */
package saveable

internal class StateRegistryImpl(
    restoredValues: Map<String, List<Any?>>?,
    private val canBeSaved: (value: Any) -> Boolean
) : StateRegistry {

    private val restored =
        restoredValues?.toMutableMap() ?: mutableMapOf()
    private val providers = mutableMapOf<String, MutableList<() -> Any?>>()

    override fun saveState(): Map<String, List<Any?>> {
        // Starting from the leftover restored values keeps keys that were never consumed in the
        // snapshot.
        val map = restored.toMutableMap()
        providers.forEach { (key, list) ->
            if (list.size == 1) {
                val value = list.first().invoke()
                if (value != null) {
                    check(value.isSaveable()) { unsupportedValueMessage(value) }
                    map[key] = arrayListOf(value)
                }
            } else {
                map[key] = list.map {
                    val value = it.invoke()
                    check(value == null || value.isSaveable()) { unsupportedValueMessage(value) }
                    value
                }
            }
        }
        return map
    }

    override fun consumeRestoredValue(key: String): Any? {
        // Example: with ["a","b"] stored, the first call returns "a" and stores ["b"]; the next
        // returns "b" and drops the key. An empty list returns null and removes the key.
        return restored.remove(key)?.let { values ->
            if (values.isEmpty()) {
                return null
            } else {
                if (values.size > 1) {
                    restored[key] = values.subList(1, values.size)
                }
                return values[0]
            }
        }
    }

    override fun registerProvider(
        key: String,
        valueProvider: () -> Any?
    ): StateRegistry.Registration {
        // isBlankSequence is also true for "", so empty keys fail here too.
        require(!isBlankSequence(key)) { "Registered key is empty or blank" }
        providers.getOrPut(key, { mutableListOf() }).add(valueProvider)
        return object : StateRegistry.Registration {
            override fun unregister() {
                // The list is put back only if providers remain, so no empty list is left under
                // the key.
                val list = providers.remove(key)
                list?.remove(valueProvider)
                if (list != null && list.isNotEmpty()) {
                    providers[key] = list
                }
            }
        }
    }

    fun Any.isSaveable(): Boolean = canBeSaved.invoke(this)
}
