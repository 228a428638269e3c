/*
 * Presenter for an appointment-details screen. It loads one appointment by its stored id and
 * cabinet id, then pushes the date, patient post-its, patient name, the details or pending
 * association, and treatment data to the view. Care-row changes go through a rights check:
 * verifyRtcIsEditable feeds the edit state to checkRightsForCareItem, and onRightsChecked passes
 * updateRtcState to applyRightsAlerts. Call setRdvId and setCabinetId before start, reload or the
 * delete handlers. Every coroutine runs under the shared job, which stop cancels and start
 * replaces.
 */
package app.agenda2

import app.cabinet.alert.RdvDeletionAlertContract.Companion.deleteRdvWithData
import app.cabinet.alert.RdvDeletionAlertContract.Companion.processOnDeleteClick
import app.cabinet.alert.RightsAlertContract.Companion.applyRightsAlerts
import app.cabinet.alert.RightsAlertContract.Companion.checkRightsForCareItem
import app.data2.AbsenceRepository
import app.media.UseCase
import app.mapping.api.Transform
import app.prescription.usecase.GetPrescriptionsWithUniqueRdvUseCase.GetPrescriptionsWithUniqueRdvData
import app.rdv.agenda.HpEditState
import app.rdv.agenda.StateChangeTarget
import app.rdv3.PendingAssociation
import app.rdv3.RdvDetailsData
import app.rdv3.RdvTreatmentCareRow
import billing.PrescriptionBridge
import com.dornebex.albusair.models.enums.rdvs.RtcDoneState
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import postit.PostItRow
import rdv.details.RdvDetailsRow

class RdvDetailsPresenter(private val absenceRepository: AbsenceRepository,
                          private val getRdv: UseCase<CabinetObjIdentifier, Rdv?>,
                          private val getPendingAssociation: UseCase<CabinetObjIdentifier, PendingAssociation?>,
                          private val getRdvDetails: UseCase<Rdv, List<RdvDetailsRow>>,
                          private val getRdvTreatmentData: UseCase<Rdv, RdvDetailsData>,
                          private val getPatientName: UseCase<CabinetObjIdentifier, String?>,
                          private val isRdvEditable: UseCase<StateChangeTarget, HpEditState>,
                          private val editRdvTreatmentCare: UseCase<RdvTreatmentCareRow, RdvTreatmentCareRow>,
                          private val getPatientPostIts: UseCase<CabinetObjIdentifier, List<PostItRow>>,
                          private val nextStateResolver: Transform<RtcDoneState, RtcDoneState>,
                          private val bridgeNavigator: PrescriptionBridge,
                          private val dispatcher: CoroutineDispatcher
): RdvTreatmentCareView {
    /**
     * Set only through setRdvId; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rdvId:String
    /**
     * A null cabinet id passed to setCabinetId is stored as an empty string.
     */
    private lateinit var cabinetId:String
    /**
     * Parent of every coroutine launched here, so cancelling it stops pending loads, edits and
     * deletions together.
     */
    private var job = Job()
    override lateinit var view:RdvTreatmentCarePresenter

    override fun setRdvId(rdvId: String) {
        this.rdvId = rdvId
    }

    override fun setCabinetId(cabinetId: String?) {
        this.cabinetId = cabinetId.orEmpty()
    }

    /**
     * Unlike start, this keeps the current job, so after stop the new load is cancelled as soon as
     * it is launched.
     */
    override fun reload(){
        loadData()
    }

    override fun start() {
        // A cancelled Job cannot host new children, so a fresh one is needed before loading again.
        job = Job()
        loadData()
    }

    override fun stop() {
        job.cancel()
    }

    private fun loadData() {
        CoroutineScope(dispatcher + job).launch {
            // If no appointment is found, the coroutine ends here and none of the view calls below
            // are made.
            val rdv = getRdv.run(CabinetObjIdentifier(rdvId, cabinetId)) ?: return@launch
            view.onDateSelected(rdv.rdvDateTime)
            val messageItems = getPatientPostIts.run(CabinetObjIdentifier.fromSameCabinet(rdv){ patientId })
            withListOrElse(messageItems, view::showItems, view::hideItems)
            val name = getPatientName.run(CabinetObjIdentifier(rdv.patientId, rdv.cabinetId))
            name?.run{ view.showPatientName(this)}

            val pendingAssociation = getPendingAssociation.run(rdv.cabinetObjId())
            // A pending association takes precedence: the detail rows and the absence check are
            // skipped entirely in that case.
            if(pendingAssociation != null)
                view.onPendingAssociationSelected(pendingAssociation)
            else{
                val rdvDetailsRows = getRdvDetails.run(rdv)
                // An empty list triggers onRefresh instead of showing rows, so the absence lookup
                // only runs when there is something to show.
                if(rdvDetailsRows.isEmpty())
                    view.onRefresh()
                else{
                    val absent = absenceRepository.isAbsentOn(rdv.patientId, rdv.cabinetId, rdv.rdvDateTime)
                    view.showRdvDetails(rdvDetailsRows, absent)
                }
            }

            // Runs whichever branch was taken above.
            val treatmentData = getRdvTreatmentData.run(rdv)
            withStringOrElse(treatmentData.rdvTreatmentHpName, view::showHpName, view::onTreatmentDetailClicked)
            view.onCareLocationSelected(treatmentData.careLocationType)
        }
    }

    /**
     * The view is updated before the edit is saved, and the saved row returned by
     * editRdvTreatmentCare is ignored.
     */
    private fun updateRtcState(rdvTreatmentCareRow: RdvTreatmentCareRow){
        // Reads the stored index, advances it through nextStateResolver, then writes the raw value
        // back into the same row object.
        var state = RtcDoneState.fromIndex(rdvTreatmentCareRow.rdvTreatmentCare.doneState)
        state = nextStateResolver.apply(state)
        rdvTreatmentCareRow.rdvTreatmentCare.doneState = state.rawValue
        view.onAddCare()
        view.onRowSelected(rdvTreatmentCareRow)
        CoroutineScope(dispatcher + job).launch {
            editRdvTreatmentCare.run(rdvTreatmentCareRow)
        }
    }

    override fun onRightsDenied(item: RdvTreatmentCareRow) {
        // Builds the identifier from the care item's own rdvId in the item's cabinet, not from the
        // presenter's stored ids.
        bridgeNavigator.openAppointment(CabinetObjIdentifier.fromSameCabinet(item.rdvTreatmentCare) { rdvId })
    }

    override fun onDeleteClick() {
        // Uses the stored appointment and cabinet ids, so both setters must have run first.
        CoroutineScope(dispatcher + job).launch {
            processOnDeleteClick(view, CabinetObjIdentifier(rdvId, cabinetId))
        }
    }

    override fun onConfirmDeleteClick(data: GetPrescriptionsWithUniqueRdvData) {
        CoroutineScope(dispatcher + job).launch {
            deleteRdvWithData(view, CabinetObjIdentifier(rdvId, cabinetId), data)
        }

    }

    override fun onRightsChecked(item: RdvTreatmentCareRow, alerts: Set<HpEditState.HpAlert>) {
        // updateRtcState is handed over as the action to run once the alerts have been applied.
        applyRightsAlerts(view, item, alerts, ::updateRtcState)
    }

    override fun verifyRtcIsEditable(rdvTreatmentCareRow: RdvTreatmentCareRow) {

        CoroutineScope(dispatcher + job).launch {
            // Targets only this care item, identified within its own cabinet.
            val target = StateChangeTarget.SingleCareStateChangeTarget(rdvTreatmentCareRow.rdvTreatmentCare.cabinetObjId())
            val editState = isRdvEditable.run(target)

            checkRightsForCareItem(editState, view, rdvTreatmentCareRow)
        }
    }

}
