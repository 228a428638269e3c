/*
 * Given an identifier, loads the prescriptions the repository returns for its object and cabinet
 * ids. It keeps those that exist only locally and hold exactly one RDV of the SANTE type, and it
 * also reports whether more than one prescription was fetched. The work runs in compute as a
 * synchronous use case on the given dispatcher.
 */
package app.prescription.usecase

import app.data2.PrescriptionDao
import app.data2.RdvDao
import app.media.SyncUseCase
import com.dornebex.albusair.models.enums.rdvs.RdvType
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Fetches the list of prescriptions that could be deleted because they
 * host a sole health RDV.
 */
class GetPrescriptionsWithUniqueRdvUseCase(
    private val prescriptionRepository: PrescriptionDao,
    private val rdvRepository: RdvDao,
    dispatcher: CoroutineDispatcher
) :
    SyncUseCase<CabinetObjIdentifier, GetPrescriptionsWithUniqueRdvUseCase.GetPrescriptionsWithUniqueRdvData>(
        dispatcher
    ) {

    override fun compute(arg: CabinetObjIdentifier): GetPrescriptionsWithUniqueRdvData {
        val rdvPrescriptions =
            prescriptionRepository.getRdvPrescriptions(arg.objectId, arg.cabinetId)

        val deletablePrescriptions = rdvPrescriptions
            .filter { it.isLocalOnly() }
            .filter {
                val prescriptionRdvs =
                    rdvRepository.getPrescriptionRdvs(it.id, it.cabinetId)
                // A prescription with two RDVs, or with one RDV of another type, is left out.
                prescriptionRdvs.size == 1
                        && prescriptionRdvs.first().type == RdvType.SANTE.rawValue
            }
        // The flag counts all fetched prescriptions, not only the deletable ones. For example, two
        // fetched prescriptions with none deletable give an empty list and true.
        return GetPrescriptionsWithUniqueRdvData(deletablePrescriptions, rdvPrescriptions.size > 1)
    }

    data class GetPrescriptionsWithUniqueRdvData(
        private val prescriptionsToDelete: List<Prescription>,
        private val isAssociatedToMultiplePrescriptions: Boolean
    ) {
        fun getPrescriptionsToDelete(): List<Prescription> = prescriptionsToDelete

        fun getIsAssociatedToMultiplePrescriptions() = isAssociatedToMultiplePrescriptions
    }
}
