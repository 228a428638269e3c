package app.settings2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object SharedSets {
    /**
     * Composition local carrying a set of Setting values; it reads as null unless an ancestor
     * provides one.
     */
    val sets: ProvidableCompositionLocal<Set<Setting>?> = compositionLocalOf { null }
}
