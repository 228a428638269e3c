/*
 * Deletes a patient period found by its primary key inside the Realm executor. The stored object
 * is copied out of Realm. In one transaction, applyDelete then either removes the managed original
 * or marks the detached copy deleted, touches it and writes it back. Listeners are notified with
 * the copy afterwards; when no period matches the key, nothing is written or notified.
 */
package app.garlatra

import app.media.SuspendingUseCase
import app.notifier.ModelChangeNotifier
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.PatientPeriod
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.whereStringEqualToCased
import io.realm.Realm
import io.realm.kotlin.where
import kotlinx.coroutines.CoroutineDispatcher
import deletion.ModelDeleter

class DeletePeriodUseCase(
    private val changeNotifier: ModelChangeNotifier,
    private val realmExecutor: RealmExecutor,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CabinetObjIdentifier, Unit>(dispatcher) {

    override suspend fun suspendRun(arg: CabinetObjIdentifier) {
        realmExecutor.execute { realm ->
            realm
                .where<PatientPeriod>()
                .whereStringEqualToCased(PatientPeriod::pk, arg.key)
                .findFirst()?.let { storedPeriod ->
                    val copy = realm.copyFromRealm(storedPeriod)
                    // Both branches of applyDelete write to Realm, so they have to run inside this
                    // transaction.
                    realm.executeTransaction { transactionRealm ->
                        applyDelete(
                            period = copy,
                            original = storedPeriod,
                            realm = realm,
                            transactionRealm = transactionRealm
                        )
                    }

                    // Runs after the transaction commits and passes the unmanaged copy, which
                    // stays readable even when the managed original was removed.
                    changeNotifier.notifyModels(copy)
                }
        }
    }

    // Local-only periods are removed outright; synced ones are flagged as deleted so the deletion can be synced.
    private fun applyDelete(
        period: PatientPeriod,
        original: PatientPeriod,
        realm: Realm,
        transactionRealm: Realm
    ) {
        if (period.isLocalOnly()) {
            ModelDeleter.delete(original)
        } else {
            period.isDeleted = true
            SyncModel.touch(period)
            realm.insertOrUpdate(period)
        }
    }
}
