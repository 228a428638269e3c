/*
 * Decides whether a draft's source prescription may be stopped. It looks up the prescription named
 * by the draft's id in the cabinet repository. Only when that prescription is in the
 * EDITED_FROM_ALBUSAIR state does it defer to the injected stoppability use case; every other
 * case, including a prescription that is not found, yields false.
 */
package app.prescription.draft

import app.data2.CabinetModelRepository
import app.media.SuspendingUseCase
import app.media.UseCase
import com.dornebex.albusair.models.enums.prescriptions.PrescriptionState
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft
import kotlinx.coroutines.CoroutineDispatcher

class EditedPrescriptionCheck(
        private val isPrescriptionStoppable: UseCase<CabinetObjIdentifier, Boolean>,
        private val modelResolver: CabinetModelRepository,
        dispatcher: CoroutineDispatcher
) : SuspendingUseCase<SyroNixDraft, Boolean>(dispatcher) {

    override suspend fun suspendRun(draft: SyroNixDraft): Boolean {
        // Both ids come from the same nullable prescriptionId, so a draft without one passes two
        // nulls to the lookup.
        val sourcePrescription = modelResolver.findPrescription(draft.prescriptionId?.objectId, draft.prescriptionId?.cabinetId)
        return if (sourcePrescription != null) {
            // The stored state is compared to the enum's raw value, not to the enum itself.
            if (sourcePrescription.state == PrescriptionState.EDITED_FROM_ALBUSAIR.rawValue) {
                isPrescriptionStoppable.run(sourcePrescription.cabinetObjId())
            } else false
        } else false
    }
}
