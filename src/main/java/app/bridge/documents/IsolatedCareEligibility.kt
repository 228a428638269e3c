/*
 * Decides whether a prescription may use isolated care. compute returns false when the
 * prescription is absent. It then requires, in order, an editable session mode, isolatedCare set
 * to true, the two RDV repository checks, and an appointment date for every treatment. The &&
 * chain stops at the first failing check, so the later repository queries run only when the
 * earlier ones pass.
 */
package app.bridge.documents

import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.models.enums.prescriptions.PrescriptionState
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import app.media.SyncUseCase
import kotlinx.coroutines.CoroutineDispatcher
import app.permission.CabinetFeatureDecider
import app.data2.CabinetModelRepository
import app.data2.PrescriptionDao
import app.data2.RdvDao

class IsolatedCareEligibility(
    private val modelResolver: CabinetModelRepository,
    private val userStateDecider: CabinetFeatureDecider,
    private val rdvRepository: RdvDao,
    private val prescriptionRepository: PrescriptionDao,
    private val bridgeSessionHolder: BridgeSession,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, Boolean>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier): Boolean {
        val pr = modelResolver.findPrescription(arg.objectId, arg.cabinetId) ?: return false
        val currentMode = bridgeSessionHolder.mode
        return currentMode.isEditable(pr)
                && pr.isolatedCare == true
                && !rdvRepository.hasPrescriptionRdv(prescriptionId = arg.objectId, cabinetId = arg.cabinetId)
                && rdvRepository.getPrescriptionRdvs(prescriptionId = arg.objectId, cabinetId = arg.cabinetId).isNotEmpty()
                && allTreatmentsHaveRdv(arg)
    }

    /**
     * Editable in EditPrescription mode, or in Unknown mode when the user is holder-only and the
     * prescription state equals the EDITED_FROM_ALBUSAIR raw value.
     */
    private fun BridgeSessionMode.isEditable(pr: Prescription): Boolean {
        return (userStateDecider.isHolderOnly() && this == BridgeSessionMode.Unknown && pr.state == PrescriptionState.EDITED_FROM_ALBUSAIR.rawValue) ||
                this == BridgeSessionMode.EditPrescription
    }

    private fun allTreatmentsHaveRdv(prescriptionId: CabinetObjIdentifier): Boolean {
        // An empty treatment list makes all() return true, so a prescription with no treatments
        // passes this check.
        val treatments = prescriptionRepository.getTreatments(
            prescriptionId = prescriptionId.objectId,
            cabinetId = prescriptionId.cabinetId
        )

        // A treatment without a care begin date counts as having no appointment
        return treatments.all {
            val rdvDate = it.careBeginDate ?: return@all false
            // The lookup receives only the cabinet id and the date, with no prescription id.
            rdvRepository.hasRdvsOnDate(prescriptionId.cabinetId, rdvDate)
        }
    }
}
