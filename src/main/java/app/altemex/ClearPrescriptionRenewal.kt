/*
 * Clears the renewal flag on the stored prescription whose key matches the given identifier, saves
 * it back to Realm and starts the sync trigger.
 */
package app.altemex

import app.media.SuspendingUseCase
import app.realm.migration.RealmExecutor
import app.sync5.SyncTrigger
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereStringEqualToCased
import kotlinx.coroutines.CoroutineDispatcher

class ClearPrescriptionRenewal(
    private val realmExecutor: RealmExecutor,
    private val scheduler: SyncTrigger,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CabinetObjIdentifier, Unit>(dispatcher) {

    override suspend fun suspendRun(value: CabinetObjIdentifier) {
        // When no prescription matches the key, nothing is written and no sync is started.
        realmExecutor.execute { realm ->
            //search for the needed prescription
            realm.queryOfType(Prescription::class)
                .whereStringEqualToCased(Prescription::pk, value.key)
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
                ?.apply {
                    // The change is made on a detached copy, so it reaches the database only
                    // through copyToRealmOrUpdate below.
                    treatmentToRenew = false
                    SyncModel.touch(this)
                    realm.executeTransaction {
                        realm.copyToRealmOrUpdate(this)
                    }
                    // Runs only after the transaction has committed the updated prescription.
                    scheduler.start()
                }
        }
    }
}
