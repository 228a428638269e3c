/*
 * True when the given key has no stored INVOICE sync date, or when its last sync is older than a
 * remotely configured number of minutes.
 */
package app.rules

import app.time.DateTimeProvider
import app.config3.AppConfig
import app.sync.store.SyncTimeStampRepository
import app.sync5.SyncReporter.SyncEntity.INVOICE
import predicate.Predicate
import java.util.concurrent.TimeUnit

class RecentSyncPredicate(
    private val syncDateRepository: SyncTimeStampRepository,
    private val dateTimeProvider: DateTimeProvider,
    private val remoteConfig: AppConfig
) : Predicate<String> {

    /**
     * A getter, so the config is re-read on each apply; 30 minutes becomes 1,800,000 ms, and an
     * age exactly equal to it is not stale.
     */
    private val maxSyncAgeMillis get() = remoteConfig.getLong("max_duration_since_last_sync_to_invoice_in_minutes").let(TimeUnit.MINUTES::toMillis)

    override fun apply(candidate: String): Boolean {
        val lastSyncDate = syncDateRepository.getSyncDate(candidate, INVOICE)
        return lastSyncDate == null || dateTimeProvider.now().time - lastSyncDate.time > maxSyncAgeMillis
    }

}
