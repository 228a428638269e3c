/*
 * Reads per-cabinet sync timestamps from stored SyncDates records through the realm executor and
 * turns their age into statuses. Most date getters go through querySyncDate, which reads one date
 * property of the first record for the cabinet, while getLastInventoryDate takes the latest of
 * four dates. Both status methods depend on getLastInventoryDate and compare the provider's
 * current time with thresholds read from AppConfig via Koin when the companion is first
 * initialised, so Koin must be started before then.
 */
package app.sync.dates

import app.config3.AppConfig
import app.realm.migration.RealmExecutor
import app.sync.store.CabinetDataSource
import cabinet.data.CabinetDates
import com.dornebex.albusair.models.system.SyncDates
import com.dornebex.albusair.utils.whereStringEqualToIfPresent
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.time.DateTimeProvider
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.reflect.KProperty1

/**
 * Resolves cabinet dates and sync statuses from stored [SyncDates] records
 */
class SyncDateResolver(
    private val realmExecutor: RealmExecutor,
    private val modelToSynchronizeRepository: CabinetDataSource,
    private val dateTimeProvider: DateTimeProvider,
) : CabinetDates {

    private companion object : KoinComponent {
        /**
         * Config values are minutes, converted once to milliseconds; for example 30 becomes
         * 1,800,000.
         */
        private val thresholdErrorMillis = TimeUnit.MINUTES.toMillis(
            get<AppConfig>().getLong("network_sync_threshold_errorInMinutes")
        )
        private val thresholdWarningMillis = TimeUnit.MINUTES.toMillis(
            get<AppConfig>().getLong("network_sync_threshold_warningInMinutes")
        )
    }

    /**
     * Yields null when no record matches the cabinet or the chosen property is null.
     */
    private fun querySyncDate(cabinetId: String, field: KProperty1<SyncDates, Date?>): Date? =
        realmExecutor.execute { realm ->
            realm.where(SyncDates::class.java)
                .equalTo("cabinetId", cabinetId)
                .findFirst()
                ?.let(field::get)
        }

    override fun getLastCheckDate(cabinetId: String): Date? =
        querySyncDate(cabinetId, SyncDates::timelineSyncDate)

    override fun getLastUpdateDate(cabinetId: String): Date? =
        querySyncDate(cabinetId, SyncDates::vitalesSyncDate)

    // no sync date at all => ERROR; nothing pending => SUCCESS; otherwise judged by the age of the pending data
    override fun getStatus(cabinetId: String): CabinetDates.CabinetStatus {
        // The date is only checked for presence: with no inventory date the cabinet is reported as
        // ERROR before pending data is examined.
        getLastInventoryDate(cabinetId) ?: return CabinetDates.CabinetStatus.ERROR
        val lastSyncDate = modelToSynchronizeRepository.getLastUpdateDate(cabinetId) ?: return CabinetDates.CabinetStatus.SUCCESS
        // Only the error threshold applies here, so pending data is at least WARNING however
        // recent: with a 60-minute threshold, data pending for 10 minutes gives WARNING and 90
        // minutes gives ERROR.
        val differenceInMillis = dateTimeProvider.now().time - lastSyncDate.time
        return if (differenceInMillis > thresholdErrorMillis) CabinetDates.CabinetStatus.ERROR else CabinetDates.CabinetStatus.WARNING
    }

    override fun getCreationDate(cabinetId: String): Date? =
        querySyncDate(cabinetId, SyncDates::rdvSyncDate)

    override fun getSyncStatus(cabinetId: String): CabinetDates.CabinetStatus =
        getLastInventoryDate(cabinetId)?.let { date ->
            val diff = dateTimeProvider.now().time - date.time
            // Error is checked first, so an age above both thresholds gives ERROR; with error 60
            // and warning 15 minutes, 20 minutes gives WARNING and 5 gives SUCCESS.
            when {
                diff > thresholdErrorMillis -> CabinetDates.CabinetStatus.ERROR
                diff > thresholdWarningMillis -> CabinetDates.CabinetStatus.WARNING
                else -> CabinetDates.CabinetStatus.SUCCESS
            }
        } ?: CabinetDates.CabinetStatus.ERROR

    override fun getLastOrderDate(cabinetId: String): Date? =
        querySyncDate(cabinetId, SyncDates::fetchInvoiceToSecureLastSuccess)

    override fun getExpiryDate(cabinetId: String): Date? =
        querySyncDate(cabinetId, SyncDates::prescriptionsSyncDate)

    override fun getStartDate(cabinetId: String): Date? =
        querySyncDate(cabinetId, SyncDates::invoicesSyncDate)

    override fun getEndDate(cabinetId: String): Date? =
        querySyncDate(cabinetId, SyncDates::coreSyncDate)

    // most recent of the core, prescriptions, vitales and rdv sync dates
    override fun getLastInventoryDate(cabinetId: String): Date? =
        realmExecutor.execute { realm ->
            realm.where(SyncDates::class.java)
                .whereStringEqualToIfPresent(SyncDates::cabinetId, cabinetId)
                .findFirst()?.let {
                    // Missing dates are dropped; if all four are null the result is null, which
                    // both status methods treat as ERROR.
                    listOfNotNull(
                        it.coreSyncDate,
                        it.prescriptionsSyncDate,
                        it.vitalesSyncDate,
                        it.rdvSyncDate
                    ).maxByOrNull(Date::getTime)
                }
        }
}
