/*
 * Runs a block against a Realm and returns the block's result.
 */
package app.realm.migration

import io.realm.Realm

interface RealmExecutor {
    fun <E> execute(block: (Realm) -> E): E
}
