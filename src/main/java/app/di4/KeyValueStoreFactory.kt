/*
 * Binds the KeyValueStore interface to SystemPropertyStore, which receives the scope's
 * RealmExecutor, so callers that ask for KeyValueStore get this implementation.
 */
package app.di4

import app.data2.KeyValueStore
import app.realm.migration.RealmExecutor
import app.repository3.SystemPropertyStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KeyValueStoreFactory : Function2<Scope, ParametersHolder, KeyValueStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): KeyValueStore {
        return SystemPropertyStore(scope.get(RealmExecutor::class))
    }
}
