/*
 * Turns the last sync date for a key into display text. The invoice sync date is looked up first.
 * The date goes through the today formatter when it falls on the same day as the provider's
 * current time, and through the default formatter otherwise.
 */
package app.sync.date

import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.sync.store.SyncTimeStampRepository
import app.sync5.SyncReporter
import com.dornebex.albusair.utils.isSameDay
import app.time.DateTimeProvider
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher

class SyncDateFormatUseCase(
    private val syncDateRepository: SyncTimeStampRepository,
    dateTimeProvider: DateTimeProvider,
    todayDateFormatter: Transform<Date, String>,
    defaultDateFormatter: Transform<Date, String>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<String, String>(dispatcher) {

    /**
     * The current time is read from dateTimeProvider on each call rather than fixed at
     * construction.
     */
    private val dateFormatter = Transform<Date, String> {
        if (it.isSameDay(dateTimeProvider.now())) todayDateFormatter.apply(it)
        else defaultDateFormatter.apply(it)
    }

    // Falls back to the core sync date, then to the current date.
    private fun getLastSyncDate(arg: String): Date =
        syncDateRepository.getSyncDate(arg, SyncReporter.SyncEntity.INVOICE)
            ?: syncDateRepository.getSyncDate(arg, SyncReporter.SyncEntity.CORE)
            ?: Date()

    /**
     * With no stored date, the Date() fallback from the system clock is usually the same day as
     * the provider's time, so it gets today formatting.
     */
    override suspend fun suspendRun(arg: String): String {
        val syncDate = getLastSyncDate(arg)
        return dateFormatter.apply(syncDate)
    }
}
