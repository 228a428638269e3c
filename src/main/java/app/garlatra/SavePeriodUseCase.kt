/*
 * Creates or updates a positive-test patient period from a PeriodEntry and logs an analytics event
 * for it. Inside the Realm executor the period is looked up by key. An existing one is copied out
 * of Realm; otherwise a new one is built from the entry's identifiers. applyPeriodChanges then
 * sets the dates, touches the sync state and writes the object in a transaction, after which
 * listeners get the same unmanaged instance.
 */
package app.garlatra

import analytics.Analytics
import analytics.Breadcrumbs
import android.os.Bundle
import app.media.SuspendingUseCase
import app.notifier.ModelChangeNotifier
import app.realm.migration.RealmExecutor
import app.scan.period.PeriodEntry
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.PatientPeriod
import com.dornebex.albusair.models.enums.PatientPeriodType
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.dornebex.albusair.utils.withString
import io.realm.Realm
import io.realm.kotlin.where
import kotlinx.coroutines.CoroutineDispatcher

class SavePeriodUseCase(
    private val changeNotifier: ModelChangeNotifier,
    private val realmExecutor: RealmExecutor,
    private val analytics: Analytics,
    private val originTracker: Breadcrumbs,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<PeriodEntry, Unit>(dispatcher) {

    /**
     * The event key separates creation from editing. The origin extra falls back to "unknown" when
     * findRecent with depth 2 over "patient" and "prescription" returns null.
     */
    private fun trackPeriodSave(isNew: Boolean) {
        analytics.logEvent(
            key = if (isNew) {
                "patient_garlatra_created"
            } else {
                "patient_garlatra_edited"
            },
            extras = Bundle().withString(
                "origin",
                originTracker.findRecent(
                    maxDepth = 2,
                    "patient",
                    "prescription"
                ) ?: "unknown"
            )
        )
    }

    override suspend fun suspendRun(arg: PeriodEntry) {
        realmExecutor.execute { realm ->
            val existing = realm
                .where<PatientPeriod>()
                .whereStringEqualToCased(PatientPeriod::pk, arg.periodId.key)
                .findFirst()

            // Editing a detached copy lets its fields change outside a transaction. The analytics
            // event is logged before the write, so it is sent even if the transaction later fails.
            val local = if (existing != null) {
                val copy = realm.copyFromRealm(existing)
                trackPeriodSave(
                    isNew = false
                )
                copy
            } else {
                // A new period takes both of its ids from periodId and its owning patient from
                // patientId, and it is always of the COVID_POSITIVE_TEST type.
                PatientPeriod().apply {
                    cabinetId = arg.periodId.cabinetId
                    id = arg.periodId.objectId
                    patientId = arg.patientId.objectId
                    type = PatientPeriodType.COVID_POSITIVE_TEST.rawValue
                }.also {
                    trackPeriodSave(
                        isNew = true
                    )
                }
            }

            realm.executeTransaction { transactionRealm ->
                applyPeriodChanges(
                    period = local,
                    entry = arg,
                    realm = realm,
                    transactionRealm = transactionRealm
                )
            }

            changeNotifier.notifyModels(local)
        }
    }

    private fun applyPeriodChanges(
        period: PatientPeriod,
        entry: PeriodEntry,
        realm: Realm,
        transactionRealm: Realm
    ) {
        period.startDate = entry.start
        period.endDate = entry.end

        // Touching before insertOrUpdate means the sync state it sets is persisted in the same
        // write.
        SyncModel.touch(period)
        realm.insertOrUpdate(period)
    }
}
