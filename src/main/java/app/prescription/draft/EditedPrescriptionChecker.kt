package app.prescription.draft

import com.dornebex.albusair.models.enums.prescriptions.PrescriptionState
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft
import app.data2.CabinetModelRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.media.SuspendingUseCase
import predicate.Predicate

/**
 * Decides whether a draft without its own date links to a prescription in the edited state
 * that has no care without an NGAP.
 */
class EditedPrescriptionChecker(
    private val modelResolver: CabinetModelRepository,
    private val hasSomeCareWithoutNgapPredicate: Predicate<CabinetObjIdentifier>,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<SyroNixDraft, Boolean>(dispatcher) {

    override suspend fun suspendRun(arg: SyroNixDraft): Boolean {
        val prescription = modelResolver.findPrescription(arg.prescriptionId?.objectId, arg.prescriptionId?.cabinetId)

            // True only when the draft has no own date, the linked prescription exists and is in
            // the edited state, and it has no care without an NGAP.
            return arg.prescriptionDate == null &&
                prescription != null &&
                prescription.state == PrescriptionState.EDITED_FROM_ALBUSAIR.rawValue &&
                !hasSomeCareWithoutNgapPredicate.apply(prescription.cabinetObjId())
    }
}
