/*
 * Runs each block on a default Realm instance, which use closes afterwards, even on exceptions.
 */
package app.realm.executor

import io.realm.Realm
import app.realm.migration.RealmExecutor

class DefaultRealmExecutor(
) : RealmExecutor {
    override fun <E> execute(block: (Realm) -> E): E {
        return Realm.getDefaultInstance().use { block(it) }
    }
}
