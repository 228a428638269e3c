/*
 * Writes an attendance result from an agenda row back to storage and returns the row rebuilt from
 * the stored rdv. Inside one Realm executor block it may first reassign the executing hp. It then
 * stores the done state either on the rdv's treatment cares or, when there are none, on the rdv
 * itself. It adds the patient to the visited list only when the result is done, and then sends a
 * local change notice for the rdv.
 */
package app.rdv.agenda2

import app.data2.RdvDao
import app.media.SyncUseCase
import app.mapping.api.Transform
import app.notifier.ModelChangeNotifier
import app.realm.migration.RealmExecutor
import app.rdv.agenda.RdvAgendaRow
import attendance.AttendanceStatus
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.enums.rdvs.RdvState
import com.dornebex.albusair.models.enums.rdvs.RtcDoneState
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.repositories.system.model.ValidatedPatientStore
import io.realm.Realm
import kotlinx.coroutines.CoroutineDispatcher

class UpdateRdvStateUseCase(
    private val realmExecutor: RealmExecutor,
    private val rdvRepository: RdvDao,
    private val visitedPatientRepository: ValidatedPatientStore,
    private val changeNotifier: ModelChangeNotifier,
    private val mapper: Transform<Rdv, RdvAgendaRow>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<RdvAgendaRow, RdvAgendaRow?>(dispatcher) {

    override fun compute(arg: RdvAgendaRow): RdvAgendaRow? {
        // An unknown rdv returns null before any write or notice.
        val rdv = rdvRepository.getRdv(arg.identifier.objectId, arg.identifier.cabinetId) ?: return null
        realmExecutor.execute { realm ->
            if (arg.newHpExecuteId.isNotEmpty()) {
                rdv.hpExecuteId = arg.newHpExecuteId
                SyncModel.touch(rdv)
                realm.executeTransaction { realm.copyToRealmOrUpdate(rdv) }
            }
            val doneStates = rdvRepository.getRdvTreatmentCares(arg.identifier.objectId, arg.identifier.cabinetId)
            // With no treatment cares the state goes on the rdv; otherwise only the cares change
            // and the rdv state is left as it was.
            val isRtcDoneTransacted = if (doneStates.isEmpty()) {
                updateRdvState(arg, rdv, realm)
            } else {
                updateRtcDoneStates(arg, doneStates, realm)
            }
            // True only for a done result; a null patient id skips the visited step.
            if (isRtcDoneTransacted) {
                // Add patient to visited
                arg.patientId?.let {
                    visitedPatientRepository.addPatient(it, arg.identifier.cabinetId)
                }
            }

            // Notify updates
            changeNotifier.notifyModelsLocally(rdv)
        }

        // Map models to data objects
        return mapper.apply(rdv)
    }


    /**
     * Gives every treatment care of the rdv the same done state, saves them all in one transaction
     * and returns whether that state is done.
     */
    private fun updateRtcDoneStates(
        arg: RdvAgendaRow,
        rdvTreatmentCares: List<RdvTreatmentCare>,
        realm: Realm
    ): Boolean {
        // DONE, UNACCOMPLISHED and MISSED map to matching care states; any other attendance status
        // maps to UNKNOWN.
        val doneState = when (arg.rdvDoneState) {
            AttendanceStatus.DONE -> RtcDoneState.DONE
            AttendanceStatus.UNACCOMPLISHED -> RtcDoneState.UNACCOMPLISHED
            AttendanceStatus.MISSED -> RtcDoneState.MISSED
            else -> RtcDoneState.UNKNOWN
        }
        for (rtc in rdvTreatmentCares) {
            rtc.doneState = doneState.rawValue
            SyncModel.touch(rtc)
        }
        realm.executeTransaction {
            realm.copyToRealmOrUpdate(rdvTreatmentCares)
        }
        return doneState == RtcDoneState.DONE
    }

    private fun updateRdvState(arg: RdvAgendaRow, rdv: Rdv, realm: Realm): Boolean {
        val doneState = when (arg.rdvDoneState) {
            AttendanceStatus.DONE -> RdvState.DONE
            else -> RdvState.TODO
        }
        rdv.state = doneState.rawValue
        SyncModel.touch(rdv)
        realm.executeTransaction {
            realm.copyToRealmOrUpdate(rdv)
        }
        return doneState == RdvState.DONE
    }
}
