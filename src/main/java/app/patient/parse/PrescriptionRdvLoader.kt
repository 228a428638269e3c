/*
 * Extends the update list of a prescription save with related appointment models. Outside
 * EditPrescription mode the updates are returned unchanged. In that mode, matching prescriptions
 * are expanded to their treatments, then to those treatments' RdvTreatmentCare rows, then to the
 * rdvs those rows reference. Each of these is appended after the original updates as
 * ModelUpdate(it, true). Every repository lookup uses the cabinet id of the session's current
 * prescription id.
 */
package app.patient.parse

import app.bridge.handlers.SavePrescriptionHandler.ModelUpdate
import app.data2.PrescriptionDao
import app.data2.RdvDao
import app.mapping.api.Transform
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.models.enums.prescriptions.PrescriptionState
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

class PrescriptionRdvLoader(
    private val bridgeSessionHolder: BridgeSession,
    private val prescriptionRepository: PrescriptionDao,
    private val rdvRepository: RdvDao,
) : Transform<PrescriptionRdvLoader.PrescriptionSaveArg, List<ModelUpdate>> {
    override fun apply(arg: PrescriptionSaveArg): List<ModelUpdate> {
        val sessionMode = bridgeSessionHolder.mode
        // In any other mode the input list is returned as is, and no repository is queried.
        if (sessionMode != BridgeSessionMode.EditPrescription) {
            return arg.updates
        }

        // Deletions are removed before matching, so a deleted prescription never pulls in
        // treatments.
        return arg.updates
            .filterNot(ModelUpdate::isDeletion)
            .map(ModelUpdate::model)
            .filterIsInstance<Prescription>()
            .filter { it.cabinetObjId() == arg.savingPrescriptionId }
            .filter {
                // All three conditions must hold; isolatedCare == true also rejects a null value.
                it.state == PrescriptionState.PRESCRIPTION_FROM_MOBILE_WITH_RDV.rawValue &&
                        it.isolatedCare == true &&
                        it.isLocalOnly()
            }
            .toList()
            .flatMap { prescriptionRepository.getTreatments(it.id, currentCabinetId()) }
            .flatMap { rdvRepository.getRdvTreatmentCaresByTreatment(it.id, currentCabinetId()) }
            .let { it to rdvRepository.getRdvsByIds(it.map(RdvTreatmentCare::rdvId), currentCabinetId()) }
            .let { (rdvTreatmentCares, rdvs) ->
                val updates = arg.updates.toMutableList()
                updates.addAll(rdvTreatmentCares.map { ModelUpdate(it, true) })
                updates.addAll(rdvs.map { ModelUpdate(it, true) })
                updates
            }
    }

    /**
     * Called again for each lookup, so every query reads the session prescription id at that
     * moment.
     */
    private fun currentCabinetId() =
        bridgeSessionHolder.prescriptionId?.cabinetId ?: ""

    /**
     * Carries the identifier of the prescription being saved together with the updates that the
     * loader may extend.
     */
    data class PrescriptionSaveArg(
        val savingPrescriptionId: CabinetObjIdentifier,
        val updates: List<ModelUpdate>,
    ) {
        // Text form uses the short "Arg" label
        override fun toString(): String =
            "Arg(savingPrescriptionId=$savingPrescriptionId, updates=$updates)"
    }
}
