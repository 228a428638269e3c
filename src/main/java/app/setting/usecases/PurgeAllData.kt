package app.setting.usecases

import android.content.SharedPreferences
import androidx.core.content.edit
import app.cache.Cache
import app.data.repository.CabinetRepository as DraftRepository
import app.logging.core.Logger
import app.media.SuspendingUseCase
import app.media.UseCase
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.repositories.system.model.ValidatedPatientStore
import flash.FlashAutoZoomStore
import io.realm.Realm
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Clean all data stored in the app, including database records,
 * preferences and logs.
 * @property sharedPreferences The set of [SharedPreferences] that contains
 * app relevant data.
 * @property purgeLogs An [UseCase] that performs a deletion of all of
 * the local logs.
 * @property draftRepository The [DraftRepository].
 * @property visitedPatientRepository A repository of validated patients.
 * @property realmExecutor A [RealmExecutor].
 * @property logger The [Logger].
 */
class PurgeAllData(
    private val sharedPreferences: List<SharedPreferences>,
    private val purgeLogs: UseCase<Nothing?, Unit>,
    private val draftRepository: DraftRepository,
    private val calibrationRepository: FlashAutoZoomStore,
    private val visitedPatientRepository: ValidatedPatientStore,
    private val realmExecutor: RealmExecutor,
    private val logger: Logger,
    private val cache: Cache,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<Nothing?, Unit>(dispatcher = dispatcher) {

    /**
     * Steps run in order, and a failure stops the ones after it. The log line comes last, after
     * purgeLogs, so the purge entry is not deleted with the old logs.
     */
    override suspend fun suspendRun(arg: Nothing?): Unit {
        // Clean the cached data
        cache.clear()
        // Remove all the latest calibrations
        calibrationRepository.clear()
        // Remove all visited patients.
        visitedPatientRepository.clear()
        // Remove all preferences stored
        sharedPreferences.forEach { it.edit() { clear() } }
        // Delete all logs
        purgeLogs.run(null)
        // Reset draft data
        draftRepository.reset()
        // Remove all data stored in the app database
        realmExecutor.execute(ClearRealm)
        // Log the purge at the end
        logger.log("Purge all data")
    }

    /**
     * Deletes all records of the given [Realm], then closes it.
     */
    object ClearRealm : (Realm) -> Unit {
        /**
         * Deletes everything in one transaction, then closes the instance it was handed. That
         * realm cannot be used after this call.
         */
        override fun invoke(realm: Realm) {
            realm.apply {
                executeTransaction {
                    // Remove all the data.
                    deleteAllObjects(realm = realm)
                }
                // Close the realm instance.
                close()
            }
        }

        /**
         * Remove all objects from the realm.
         * @param realm The realm database.
         */
        private fun deleteAllObjects(realm: Realm) {
            // deleteAll removes objects of every class in the schema. It must run inside a write
            // transaction.
            realm.deleteAll()
        }
    }
}
