package app.realm.executor

import io.realm.DynamicRealm
import io.realm.Realm

/** Runs a block on a DynamicRealm of the default configuration, for code that reads models by class name. */
class DynamicRealmExecutor {
    fun <E> execute(block: (DynamicRealm) -> E): E =
        Realm.getDefaultInstance().use { realm -> DynamicRealm.getInstance(realm.configuration).use(block) }
}
