/*
 * Migrates stored association results to the JSON form written by this class's Gson, once, when
 * the observed lifecycle owner is created. onCreate scans the injected preferences for keys with
 * the association-result prefix and parses each string value as a JSON object. It rewrites each
 * object that has a "type" field through saveResult. A boolean in a separate legacy preference
 * file marks the pass as done, so later creations skip it.
 */
package app.lifecycle2

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dornebex.albusair.repositories.system.reader.AssociationResult
import com.dornebex.albusair.utils.getIfPresent
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import serialization.SealedTypeAdapterFactory

class AssociationResultMigrator : DefaultLifecycleObserver, KoinComponent {
    /**
     * Separate preference file, used here only to hold the completion flag, so the flag survives
     * the rewrites in the injected preferences.
     */
    private val legacyPreferences: SharedPreferences by lazy {
        get<Context>().getSharedPreferences("bug_mRAQEtE6", Context.MODE_PRIVATE)
    }
    private val preferences by inject<SharedPreferences>()
    /**
     * Sealed-type adapters map a subtype's simple class name to its instance, and blank names are
     * dropped; AssociationResult registers only AssociationSuccess, and the Cause map starts
     * empty.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapterFactory(
            SealedTypeAdapterFactory(
                AssociationResult::class,
                arrayOf<AssociationResult>(AssociationResult.AssociationSuccess)
                    .associateBy { it::class.simpleName ?: "" }
                    .filterKeys { !it.isBlank() },
            ),
        )
        .registerTypeAdapterFactory(
            SealedTypeAdapterFactory(
                AssociationResult.Cause::class,
                emptyArray<AssociationResult.Cause>()
                    .associateBy { it::class.simpleName ?: "" }
                    .filterKeys { !it.isBlank() },
            ),
        )
        .create()

    /**
     * Overwrites the same key that is being migrated; apply() commits to memory at once and writes
     * to disk in the background.
     */
    private fun saveResult(key: String, result: AssociationResult) {
        preferences.edit().putString(key, gson.toJson(result)).apply()
    }

    override fun onCreate(owner: LifecycleOwner) {
        try {
            // Once the flag exists, the whole scan is skipped.
            if (!legacyPreferences.contains(BUG_KEY_MRAQETE6_FIXED)) {
                // Only keys with the prefix are touched; for example
                // "reader-last-association-result-42" matches, and every other key is left alone.
                preferences.all.entries
                    .filter { entry ->
                        entry.key.startsWith(READER_LAST_ASSOCIATION_RESULT_KEY)
                    }
                    .forEach { entry ->
                        val key = entry.key
                        val rawValue = entry.value
                        // A JsonSyntaxException only skips this entry: its stored value stays as
                        // it was and the loop moves on to the next key.
                        try {
                            // Values that are not strings are neither parsed nor rewritten.
                            if (rawValue is String) {
                                val json = gson.fromJson(rawValue, JsonObject::class.java)
                                // Objects without a "type" field are left unchanged.
                                if (json.getIfPresent("type") != null) {
                                    // A lone "type" field is a stored success, anything else becomes an error
                                    if (json.size() == 1) {
                                        // For example {"type":"A"} has size 1 and becomes a
                                        // success, while {"type":"A","cause":{}} has size 2 and
                                        // becomes an error.
                                        saveResult(key, AssociationResult.AssociationSuccess)
                                    } else {
                                        saveResult(
                                            key,
                                            AssociationResult.AssociationError(
                                                AssociationResult.Cause.UnknownException("from migration"),
                                            ),
                                        )
                                    }
                                }
                            }
                        } catch (e: JsonSyntaxException) {
                            // ignored
                        }
                    }

                // The flag is written only after the loop finishes; any other exception jumps to
                // the outer catch before this line, so the scan runs again on the next creation.
                legacyPreferences.edit().putBoolean(BUG_KEY_MRAQETE6_FIXED, true).apply()
            }
        } catch (e: Exception) {
            // ignored
        }
    }

    private companion object {
        const val BUG_KEY_MRAQETE6_FIXED = "fixed"
        const val READER_LAST_ASSOCIATION_RESULT_KEY = "reader-last-association-result-"
    }
}
