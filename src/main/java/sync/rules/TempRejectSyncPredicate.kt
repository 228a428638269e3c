/*
 * Returns true for a model that is not synced and either has been rejected at least twice or, for
 * a cabinet model, was last rejected as BLOCKING, or as TEMP longer ago than the configured number
 * of days.
 */
package sync.rules

import app.config3.AppConfig
import app.time.DateTimeProvider
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.enums.LastRejectKind
import com.dornebex.albusair.utils.addField
import predicate.Predicate
import java.util.Calendar
import java.util.concurrent.TimeUnit

class TempRejectSyncPredicate(private val dateTimeProvider: DateTimeProvider, remoteConfig: AppConfig) : Predicate<SyncModel> {

    /**
     * A config value of 3 gives 259,200,000 ms, which isTempRejectExpired converts back to 259,200
     * seconds subtracted from now.
     */
    private val notBlockedDurationMillis = TimeUnit.DAYS.toMillis(remoteConfig.getLong("network_sync_not_blocked_duration_in_days"))

    /**
     * A null timeStamp counts as not expired.
     */
    private fun isTempRejectExpired(model: CabinetModel) =
        model.lastRejectKind == LastRejectKind.TEMP.rawValue &&
            model.timeStamp?.before(dateTimeProvider.now().addField(Calendar.SECOND, -TimeUnit.MILLISECONDS.toSeconds(notBlockedDurationMillis).toInt())) ?: false

    override fun apply(candidate: SyncModel) =
        candidate.isNotSynced() && (
            candidate.rejectCount >= 2 || (run {
                (candidate as? CabinetModel)?.let {
                    it.lastRejectKind == LastRejectKind.BLOCKING.rawValue || isTempRejectExpired(it)
                }
            } ?: false)
        )
}
