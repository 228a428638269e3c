/*
 * Runs each block on a separate draft Realm, opened from a shared configuration and closed by use
 * afterwards.
 */
package app.realm.executor

import io.realm.Realm
import io.realm.RealmConfiguration
import app.realm.migration.RealmExecutor

class DraftRealmExecutor() : RealmExecutor {
    override fun <E> execute(block: (Realm) -> E): E {
        return Realm.getInstance(configuration).use { block(it) }
    }

    companion object {
        /**
         * Allows writes on the UI thread; a schema change deletes the draft file instead of
         * migrating it.
         */
        private val configuration = RealmConfiguration.Builder()
            .allowWritesOnUiThread(true)
            .deleteRealmIfMigrationNeeded()
            .name("draft.default.realm")
            .build()
    }
}
