/*
 * Runs each block on the document draft Realm. If opening or using it throws RealmFileException,
 * the file is deleted and the block runs once more on a fresh realm.
 */
package app.realm.executor

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.exceptions.RealmFileException
import app.realm.migration.RealmExecutor

class FallbackDraftRealmExecutor() : RealmExecutor {

    override fun <E> execute(block: (Realm) -> E): E {
        try {
            return Realm.getInstance(configuration).use { block(it) }
        } catch (e: RealmFileException) {
            // Delete the realm file below and open it again.
        }

        // Deleting the file drops any data written before the failure; a second failure is not
        // caught and reaches the caller.
        Realm.deleteRealm(configuration)
        return Realm.getInstance(configuration).use { block(it) }
    }

    companion object {
        private val configuration = RealmConfiguration.Builder()
            .allowWritesOnUiThread(true)
            .deleteRealmIfMigrationNeeded()
            .name("document.draft.default.realm")
            .build()
    }
}
