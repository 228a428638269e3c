/*
 * Creates SyncTimeStampRepository objects by building a TimeStampRepository2 and calling the
 * imported create extension on it. The local factory pairs CachedRealmExecutor with
 * ApiClientModule.createRemoteClient, which also uses the cached executor. The remote factory
 * pairs the plain RealmExecutor with createLocalClient, which also uses RealmExecutor.
 */
package app.di3

import app.di.retyped
import app.date.MultiFormatDateParser
import app.realm.executor.CachedRealmExecutor
import app.realm.migration.RealmExecutor
import app.repository.TimeStampRepository.Companion.create
import app.repository.TimeStampRepository2
import app.repository3.SystemPropertyStore
import app.sync.store.SyncGroupStore
import app.sync.store.SyncTimeStampRepository
import app.time.DateTimeProvider
import sync.rules.ImportDateMissingPredicate
import org.koin.core.component.KoinComponent

object SyncRepositoryModule: KoinComponent {
    /**
     * The executor is used twice: passed directly, and wrapped in a new SystemPropertyStore.
     */
    private fun createSyncRepository(
        executor: RealmExecutor,
        previousApiContractRepository: SyncGroupStore
    ):SyncTimeStampRepository = TimeStampRepository2(
            getKoin().get<DateTimeProvider>(),
            executor,
            previousApiContractRepository,
            SystemPropertyStore(executor),
            getKoin().get<MultiFormatDateParser>().retyped(),
            getKoin().get<ImportDateMissingPredicate>()
        ).create()

    fun createLocalSyncRepository():SyncTimeStampRepository = createSyncRepository(
        getKoin().get<CachedRealmExecutor>(),
        ApiClientModule.createRemoteClient()
    )

    /**
     * The untyped get() resolves RealmExecutor from the parameter type.
     */
    fun createRemoteSyncRepository():SyncTimeStampRepository = createSyncRepository(
        getKoin().get(),
        ApiClientModule.createLocalClient()
    )
}
