/*
 * Runs one SyncRunner pass and records the current time in the SyncDateStore only when that pass
 * succeeds. The outcome is returned as a nullable Throwable instead of being thrown. The companion
 * builds instances through Koin, using AppServices.secondaryService as the dispatcher. Its two
 * public factories differ only in which SyncWorkflows runner they wrap.
 */
package app.sync.usecase

import app.media.SuspendingUseCase
import app.services.AppServices
import app.sync.store.SyncDateStore
import app.sync5.SyncRunner
import app.sync5.SyncWorkflows
import app.time.DateTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.component.KoinComponent

class SynchronizeDataUseCase : SuspendingUseCase<Void?, Throwable?> {
    private val syncCoordinator: SyncRunner
    private val syncScheduleRepository: SyncDateStore
    private val dateTimeProvider: DateTimeProvider

    public constructor(
        syncCoordinator: SyncRunner,
        syncScheduleRepository: SyncDateStore,
        dateTimeProvider: DateTimeProvider,
        dispatcher: CoroutineDispatcher
    ) : super(dispatcher) {
        this.syncCoordinator = syncCoordinator
        this.syncScheduleRepository = syncScheduleRepository
        this.dateTimeProvider = dateTimeProvider
    }

    override suspend fun suspendRun(arg: Void?): Throwable? {
        val result = syncCoordinator.run()
        // A failed run leaves the stored date untouched, so it keeps the time of the last
        // successful sync.
        if (result.isSuccess()) {
            syncScheduleRepository.setDate(dateTimeProvider.now())
        }
        return result.error
    }

    companion object Factory : KoinComponent {
        private fun buildUseCase(coordinator: SyncRunner): SynchronizeDataUseCase {
            return SynchronizeDataUseCase(
                coordinator,
                getKoin().get<SyncDateStore>(SyncDateStore::class, null, null),
                getKoin().get<DateTimeProvider>(DateTimeProvider::class, null, null),
                AppServices.secondaryService
            )
        }

        public fun createUseCase(): SynchronizeDataUseCase {
            // Wraps the pull workflow; both flags are passed as false.
            return buildUseCase(SyncWorkflows.buildPullSync(false, false))
        }

        public fun createAlternateUseCase(): SynchronizeDataUseCase {
            // Wraps the periodic workflow, again with both flags false.
            return buildUseCase(SyncWorkflows.buildPeriodicSync(false, false))
        }
    }
}
