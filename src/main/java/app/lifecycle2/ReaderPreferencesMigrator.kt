/*
 * Moves reader entries in the app preferences from per-reader keys to their target keys, once,
 * during onCreate. Name and serial strings are copied to the part of their key before "--",
 * identifier sets are merged into one "reader-identifiers" set, and the old keys are then removed.
 * A "fixed" flag in a separate preferences file marks the move as done.
 */
package app.lifecycle2

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.reader.api.ReaderRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal class ReaderPreferencesMigrator(
    private val fenraTixRepository: ReaderRepository,
    private val appPreferences: SharedPreferences,
    private val sharedPreferences: SharedPreferences = getPreferences(),
) : DefaultLifecycleObserver, KoinComponent {

    private fun getEntriesWithPrefix(prefix: String): List<Map.Entry<String, *>> {
        return appPreferences.all.asSequence()
            .filter { it.key.startsWith(prefix) }
            .toList()
    }

    private fun migrateReaderIdentifiers(): List<String> {
        val keys = mutableListOf<String>()
        // Flattens every set stored under a "reader-identifiers-" key; the target key
        // "reader-identifiers" lacks the trailing dash, so the merged result is never picked up
        // again or removed.
        val identifiers = getEntriesWithPrefix("reader-identifiers-")
            .flatMap {
                keys.add(it.key)
                it.value as HashSet<*>
            }
            .mapNotNull { it as? String }
        // keep only one identifier per reader serial
        val serials = mutableSetOf<String?>()
        // Set.add returns false for a serial already seen, so only the first identifier per serial
        // is kept; identifiers with no metadata share the null serial, so just one of them
        // survives.
        val newIdentifiers = identifiers.filter {
            val metadata = fenraTixRepository.findIxlerexMetadata(it)
            serials.add(metadata?.serial)
        }.toSet()
        appPreferences.edit()
            .putStringSet("reader-identifiers", newIdentifiers)
            .apply()
        return keys
    }

    private fun migrateEntries(prefix: String): List<String> {
        return getEntriesWithPrefix("$prefix-")
            .mapNotNull {
                if (it.value is String) {
                    // For example "reader-name-7--x" is copied to "reader-name-7"; the original
                    // key is returned for later removal.
                    it.key.substringBefore("--")
                        .let { key ->
                            appPreferences.edit()
                                .putString(key, it.value as String)
                                .apply()
                        }
                    it.key
                } else {
                    null
                }
            }
    }

    private fun migrateReaderNames(): List<String> =
        migrateEntries("reader-name")

    private fun migrateReaderSerials(): List<String> =
        migrateEntries("reader-serial")

    override fun onCreate(owner: LifecycleOwner) {
        try {
            if (!sharedPreferences.contains("fixed")) {
                val keysToRemove = mutableListOf<String>().apply {
                    addAll(migrateReaderNames())
                    addAll(migrateReaderSerials())
                    addAll(migrateReaderIdentifiers())
                }
                // Removal runs after all three migrations so each one still reads the old keys.
                keysToRemove.forEach {
                    appPreferences.edit()
                        .remove(it)
                        .apply()
                }
                // Written last, so an exception above leaves the flag unset and the migration runs
                // again on the next onCreate.
                sharedPreferences.edit()
                    .putBoolean("fixed", true)
                    .apply()
            }
        } catch (_: Exception) {
            // catch silently if reader preferences couldn't be migrated
        }
    }

    companion object : KoinComponent {

        fun getPreferences(): SharedPreferences {
            val context = get<Context>()
            return context.getSharedPreferences("improvement_2jB78XvT", Context.MODE_PRIVATE)
        }
    }

}
