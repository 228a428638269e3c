/*
 * Koin factory that supplies SyncDateStore with app.prefs.SyncDateStore, a class with the same
 * simple name in another package, backed by the scope's SharedPreferences.
 */
package app.di4

import android.content.SharedPreferences
import app.sync.store.SyncDateStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SyncDateStoreFactory : Function2<Scope, ParametersHolder, SyncDateStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SyncDateStore {
        return app.prefs.SyncDateStore(scope.get(SharedPreferences::class))
    }
}
