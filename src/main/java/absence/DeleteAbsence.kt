/*
 * Removes an absence found by its key within a Realm session, and then notifies listeners. The
 * absence is either deleted outright or marked as deleted for sync. When no absence matches,
 * nothing is changed and no notification is sent.
 */
package absence

import app.media.SuspendingUseCase
import deletion.ModelDeleter
import app.notifier.ModelChangeNotifier
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Absence
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.whereStringEqualToCased
import kotlinx.coroutines.CoroutineDispatcher

class DeleteAbsence(
    private val changeNotifier: ModelChangeNotifier,
    private val realmExecutor: RealmExecutor,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CabinetObjIdentifier, Unit>(dispatcher) {

    override suspend fun suspendRun(arg: CabinetObjIdentifier) {
        realmExecutor.execute { realm ->
            var absence = realm.where(Absence::class.java).whereStringEqualToCased(Absence::pk, arg.key).findFirst()
            absence?.let { safeAbsence ->
                absence = realm.copyFromRealm(safeAbsence)
                realm.executeTransaction {
                    // Local-only absences are removed; synced ones are flagged as deleted and touched
                    if ((absence?.isLocalOnly()) == true) {
                        ModelDeleter.delete(safeAbsence)
                    } else {
                        // Synced records are kept, given a deleted flag and a fresh touch, and
                        // then written back over the stored row by insertOrUpdate.
                        absence?.isDeleted = true
                        absence?.let { SyncModel.touch(it) }
                        absence?.let { realm.insertOrUpdate(it) }
                    }
                }
                changeNotifier.notifyModels(absence)
            }
        }
    }
}
