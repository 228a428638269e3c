/*
 * Builds a new Absence from the form data, stamps it with SyncModel.touch, and upserts it in one
 * Realm transaction before notifying listeners. A stored record with the same primary key is
 * overwritten in full, because the object is built from scratch and not loaded first.
 */
package absence

import app.absence.AbsenceData
import app.media.SyncUseCase
import app.notifier.ModelChangeNotifier
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Absence
import kotlinx.coroutines.CoroutineDispatcher

class SaveAbsence(
    private val realmExecutor: RealmExecutor,
    private val changeNotifier: ModelChangeNotifier,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<AbsenceData, Unit>(dispatcher) {

    override fun compute(arg: AbsenceData) {
        save(arg)
    }

    private fun createAbsence(arg: AbsenceData): Absence {
        return Absence().apply {
            cabinetId = arg.patientId.cabinetId
            id = arg.absenceId
            patientId = arg.patientId.objectId
            startDateTime = arg.start
            endDateTime = arg.end
            reason = arg.reason.rawValue
            albuSoinsAddTransmission = arg.transmitToAlbuSoins
            SyncModel.touch(this)
        }
    }

    fun save(arg: AbsenceData) {
        val absence = createAbsence(arg)
        realmExecutor.execute { realm ->
            realm.executeTransaction { realm.insertOrUpdate(absence) }
        }
        // This runs only after the transaction block returns, so listeners see the stored state.
        changeNotifier.notifyModels(absence)
    }
}
