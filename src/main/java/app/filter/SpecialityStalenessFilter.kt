package app.filter

import app.config3.AppConfig
import app.sync.store.SyncDateStore
import app.time.DateTimeProvider
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import predicate.Predicate
import java.util.concurrent.TimeUnit

/**
 * True when the prescriber directory of a speciality is due for a pull: it was never pulled, or its
 * last pull is older than the interval the remote config sets.
 */
class SpecialityStalenessFilter(
    private val dateTimeProvider: DateTimeProvider,
    private val syncDateStore: SyncDateStore,
    private val remoteConfig: AppConfig
) : Predicate<SpecialityCode> {
    override fun apply(candidate: SpecialityCode): Boolean {
        val lastSync = syncDateStore.getSpecialityDate(candidate) ?: return true
        val intervalMillis = TimeUnit.HOURS.toMillis(remoteConfig.getLong(INTERVAL_KEY))
        return dateTimeProvider.now().time - lastSync.time >= intervalMillis
    }

    private companion object {
        const val INTERVAL_KEY = "prescriber_directory_sync_interval_in_hours"
    }
}
