/*
 * Counts the days left before migration is forced, using a remote-configured start date or,
 * failing that, a configured number of days after the stored drop-request time.
 */
package app.session3

import app.config3.AppConfig
import app.media.SyncUseCase
import app.realm.RealmDropRequestRepository
import app.time.DateTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.TimeUnit

 class MigrationCountdown (
    private val realmStateRepository: RealmDropRequestRepository,
    private val dateTimeProvider: DateTimeProvider,
    private val remoteConfig: AppConfig,

    dispatcher: CoroutineDispatcher
) : SyncUseCase<Void?, Int>(dispatcher) {

    override fun compute(arg: Void?): Int {
        val now = dateTimeProvider.now().time
        val appLaunchDelay = TimeUnit.DAYS.toMillis(remoteConfig.getLong("migration_force_delay_after_applaunch"))
        val lastLoginDelay = realmStateRepository.getDropRequestTime().time + appLaunchDelay
        val forceDelayRemoteConf = remoteConfig.getDate("migration_force_starting_date_android")?.time
        // A configured start date wins whenever it is set; the drop-request time plus delay is
        // only the fallback.
        val forceDelayRemoteConfDays = forceDelayRemoteConf ?: lastLoginDelay

        return if (forceDelayRemoteConfDays > now) {
            // Whole days are truncated and one is added, so 36 hours left gives 1 + 1 = 2; a
            // deadline at or before now gives 0.
            TimeUnit.MILLISECONDS.toDays(forceDelayRemoteConfDays - now).toInt() + 1
        } else {
            0
        }
    }
}
