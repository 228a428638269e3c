/*
 * Produces the display title of a prescription's period. compute loads the treatments for the
 * identifier and pairs them with the prescription found by the same id, which may be null. It
 * passes that pair to the period resolver and returns only the title of the resolved period.
 */
package app.bridge.documents

import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import app.prescription.mapping.PrescriptionTitleResolver.Factory.PrescriptionPeriod
import app.media.SyncUseCase
import kotlinx.coroutines.CoroutineDispatcher
import app.mapping.api.Transform
import app.data2.PrescriptionDao
import app.cabinet.repository.CabinetRepository

class GetPrescriptionPeriod(
    private val objectRepository: CabinetRepository,
    private val prescriptionRepository: PrescriptionDao,
    private val periodResolver: Transform<Pair<Prescription?, List<Treatment>>, PrescriptionPeriod>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, String>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier): String {
        val treatments = prescriptionRepository.getTreatments(arg.objectId, arg.cabinetId)
        return periodResolver.apply(
            objectRepository.findById(Prescription::class, arg) to treatments
        ).title
    }

}
