/*
 * SharedPreferences-backed storage that keeps every removed document ID as one string set under a
 * single key. Reads return an empty set when nothing is stored. Adding rewrites the whole set, and
 * clearing removes the key.
 */
package app.timeline.removed

import android.content.SharedPreferences
import androidx.core.content.edit

class RemovedDocumentStore(
        private val preferences: SharedPreferences
) : RemovedDocumentStorage {

    companion object {
        private const val REMOVED_DOCUMENT_IDS_KEY = "timeline-removed-document-ids"
    }

    override fun getRemovedDocumentIds(): Set<String> {
        // The elvis fallback guards against the nullable platform return, so callers always get a
        // non-null set.
        return preferences.getStringSet(REMOVED_DOCUMENT_IDS_KEY, emptySet()) ?: emptySet()
    }

    override fun clearRemovedDocumentIds() {
        // apply writes asynchronously.
        preferences.edit()
                .remove(REMOVED_DOCUMENT_IDS_KEY)
                .apply()
    }

    @Suppress("NAME_SHADOWING")
    override fun addRemovedDocumentId(documentId: String) {
        // The stored set is copied into a new mutable set before adding, because the set returned
        // by getStringSet must not be modified. Adding an ID already present leaves the set
        // unchanged.
        preferences.edit {
            (preferences.getStringSet(REMOVED_DOCUMENT_IDS_KEY, emptySet()) ?: emptySet()
                    ).toMutableSet().also { ids ->
                        ids += documentId
                    }.also { ids ->
                        putStringSet(REMOVED_DOCUMENT_IDS_KEY, ids)
                    }
        }
    }
}
