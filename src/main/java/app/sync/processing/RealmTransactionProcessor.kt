/*
 * Decorates a BatchProcessor so saveData runs between opening and closing a Realm through the
 * RealmHolder, and every other member is delegated to the inner processor.
 */
package app.sync.processing

import app.sync.action.BatchSyncAction.BatchProcessor
import holders.RealmHolder
import com.dornebex.albusair.sync.io.network.models.SyncResponse
import org.koin.core.component.KoinComponent

/**
 * Wraps [BatchProcessor.saveData] in a Realm transaction.
 */
internal class RealmTransactionProcessor<E : SyncResponse>(
    private val realmHolder: RealmHolder,
    private val innerProcessor: BatchProcessor<E>
) : BatchProcessor<E> by innerProcessor {

    companion object Factory : KoinComponent {

        /**
         * The RealmHolder is looked up from Koin, so Koin must be started before this is called.
         */
        fun <E : SyncResponse> BatchProcessor<E>.realmTransaction(): BatchProcessor<E> =
            RealmTransactionProcessor(getKoin().get(), this)
    }

    override fun saveData(data: E) {
        realmHolder.openRealm()
        try {
            innerProcessor.saveData(data)
            // The Realm is closed only after a successful save. Any Throwable, including one from
            // closeRealm, leads to an abort and is then rethrown to the caller.
            realmHolder.closeRealm()
        } catch (e: Throwable) {
            realmHolder.abortRealm()
            throw e
        }
    }
}
