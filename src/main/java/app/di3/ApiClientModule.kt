/*
 * Builds ApiContractStore instances over a SystemPropertyStore. The remote client takes the
 * CachedRealmExecutor from Koin and the local client takes the plain RealmExecutor.
 */
package app.di3

import app.prefs.ApiContractStore
import app.realm.executor.CachedRealmExecutor
import app.realm.migration.RealmExecutor
import app.repository3.SystemPropertyStore
import org.koin.core.component.KoinComponent

object ApiClientModule: KoinComponent {
    private fun createApiClient(executor: RealmExecutor) = ApiContractStore(SystemPropertyStore(executor))

    fun createRemoteClient() = createApiClient(getKoin().get<CachedRealmExecutor>())
    fun createLocalClient() = createApiClient(getKoin().get<RealmExecutor>())
}
