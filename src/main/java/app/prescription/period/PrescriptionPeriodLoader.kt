/*
 * Loads the treatments of one object in one cabinet and turns them into the start and end of a
 * prescription period; the dispatcher is handed on to the SuspendingUseCase base.
 */
package app.prescription.period

import app.data2.PrescriptionDao
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.prescription.bounds.PrescriptionBounds
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import app.prescription.mapping.PrescriptionTitleResolver

class PrescriptionPeriodLoader(private val prescriptionRepository: PrescriptionDao,
                               private val periodResolver: Transform<Pair<Prescription?, List<Treatment>>, PrescriptionTitleResolver.Factory.PrescriptionPeriod>,
                               dispatcher: CoroutineDispatcher): SuspendingUseCase<CabinetObjIdentifier, PrescriptionBounds>(dispatcher) {
  override suspend fun suspendRun(arg: CabinetObjIdentifier): PrescriptionBounds {
    val treatments = prescriptionRepository.getTreatments(arg.objectId, arg.cabinetId)
    // No prescription is passed, so the resolver works from the treatment list alone, and only its
    // start and end are kept.
    return periodResolver.apply(null to treatments).let { PrescriptionBounds(it.start, it.end) }
  }
}
