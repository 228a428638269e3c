/*
 * Builds CabinetDataSource objects from a Koin-backed RealmCabinetStore, optionally wrapped in a
 * BlockedModelFilter that uses TempRejectSyncPredicate.
 */
package app.di3

import app.cabinet3.TransactionFilteredRepository.Companion.withTransactions
import app.cabinet3.BlockedModelFilter
import app.cabinet3.RealmCabinetStore
import app.sync.store.CabinetDataSource
import org.koin.core.component.KoinComponent
import sync.rules.TempRejectSyncPredicate

object RepositoryModule: KoinComponent {
    private fun createNetworkRepository(): CabinetDataSource = RealmCabinetStore(
        getKoin().get(),
        getKoin().get()
    )
    private fun createCachedRepository(): CabinetDataSource =
        BlockedModelFilter(
            createNetworkRepository(),
            getKoin().get(),
            getKoin().get<TempRejectSyncPredicate>()
        )
    

    /**
     * force=true skips the BlockedModelFilter and uses the bare store. Both branches are wrapped
     * with withTransactions.
     */
    fun createRepository(force:Boolean=false): CabinetDataSource =
        (if(force) createNetworkRepository() else createCachedRepository()).withTransactions()
}
