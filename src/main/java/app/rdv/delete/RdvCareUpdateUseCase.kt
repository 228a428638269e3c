/*
 * Saves an edited rdv treatment care row. It looks up the parent rdv, optionally reassigns the
 * rdv's executing health professional, and persists the care. When the care is done, it records
 * the patient as visited, then notifies local listeners about the rdv. All writes run through the
 * RealmExecutor in separate transactions, and the row is returned unchanged.
 */
package app.rdv.delete

import app.data2.RdvDao
import app.media.SyncUseCase
import app.notifier.ModelChangeNotifier
import app.rdv3.RdvTreatmentCareRow
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.enums.rdvs.RtcDoneState
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.repositories.system.model.ValidatedPatientStore
import com.dornebex.albusair.utils.CabinetFusion
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereStringEqualToCased
import kotlinx.coroutines.CoroutineDispatcher

class RdvCareUpdateUseCase constructor(
    private val realmExecutor: RealmExecutor,
    private val rdvRepository: RdvDao,
    private val visitedPatientRepository: ValidatedPatientStore,
    private val changeNotifier: ModelChangeNotifier,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<RdvTreatmentCareRow, RdvTreatmentCareRow>(dispatcher) {

    override fun compute(arg: RdvTreatmentCareRow): RdvTreatmentCareRow {
        val rdv = rdvRepository.getRdv(
            arg.rdvTreatmentCare.rdvId,
            arg.rdvTreatmentCare.cabinetId
        )
        // If the rdv is not found, nothing is written, recorded or notified, but the row is still
        // returned.
        if (rdv != null) {
            realmExecutor.execute { realm ->
                if (arg.newHpExecuteId.isNotEmpty()) {
                    rdv.hpExecuteId = arg.newHpExecuteId
                    // Touch runs before the copy so that the stored object includes whatever touch
                    // updates.
                    SyncModel.touch(rdv)
                    realm.executeTransaction {
                        realm.copyToRealmOrUpdate(rdv)
                    }
                }
                SyncModel.touch(arg.rdvTreatmentCare)
                realm.executeTransaction {
                    realm.copyToRealmOrUpdate(arg.rdvTreatmentCare)
                }
                // A finished care marks the rdv's patient as visited
                if (arg.rdvTreatmentCare.doneState == RtcDoneState.DONE.rawValue) {
                    // The rdv is read back from this realm by its composite key of rdv id and
                    // cabinet id, so the patient id comes from the stored record.
                    val rdv = realm.queryOfType(Rdv::class)
                        .whereStringEqualToCased(Rdv::pk, CabinetFusion.composeKey(arg.rdvTreatmentCare.rdvId, arg.rdvTreatmentCare.cabinetId))
                        .findFirst()
                    rdv?.let {
                        visitedPatientRepository.addPatient(rdv.patientId, it.cabinetId)
                    }
                }
                // This uses the rdv loaded from the repository, whether or not its executor was
                // changed.
                changeNotifier.notifyModelsLocally(rdv)
            }
        }
        return arg
    }
}
