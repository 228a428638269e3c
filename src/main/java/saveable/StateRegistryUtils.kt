/*
 * Provides a composition local for the current StateRegistry, which is null unless provided. Also
 * provides a factory for StateRegistryImpl and the blank-key test it uses.
 */
package saveable

import androidx.compose.runtime.ProvidableCompositionLocal as ProvidableLocal
import androidx.compose.runtime.compositionLocalOf as localOf

val LocalRegistry: ProvidableLocal<StateRegistry?> = localOf { null }

fun createStateRegistry(
    restoredValues: Map<String, List<Any?>>?,
    canBeSaved: (Any) -> Boolean
): StateRegistry =
    StateRegistryImpl(restoredValues, canBeSaved)

fun isBlankSequence(sequence: CharSequence): Boolean = sequence.allWhitespace()

/**
 * Returns true only when every character is whitespace, so an empty sequence gives true. The first
 * non-whitespace character sets false and ends the loop.
 */
private fun CharSequence.allWhitespace(): Boolean {
    val iterable = indices
    var result: Boolean
    var single: Boolean
    result = true
    for (element in iterable) {
        single = get(element).isWhitespace()
        if (!single) {
        } else {
            continue
        }
        result = false
        break
    }
    return result
}
