/*
 * Koin factory that hands every SyncGroupStore request to ApiClientModule.createRemoteClient(),
 * reading nothing from the scope or the parameters.
 */
package app.di4

import app.di3.ApiClientModule
import app.sync.store.SyncGroupStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SyncGroupStoreFactory : Function2<Scope, ParametersHolder, SyncGroupStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SyncGroupStore {
        return ApiClientModule.createRemoteClient()
    }
}
