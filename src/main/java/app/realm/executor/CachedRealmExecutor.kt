package app.realm.executor

import holders.RealmHolder
import io.realm.Realm
import app.realm.migration.RealmExecutor

class CachedRealmExecutor(
    private val realmHolder: RealmHolder,
    private val executor: RealmExecutor,
) : RealmExecutor {

    /**
     * If the held realm's block returns null, the block runs a second time through the executor.
     */
    override fun <E> execute(block: (Realm) -> E): E {
        return realmHolder.getRealm()
            ?.let(block)
            // Fall back to the executor when the holder has no realm or the block returned null.
            ?: executor.execute(block)
    }
}
