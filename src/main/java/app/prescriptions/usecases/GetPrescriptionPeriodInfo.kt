/*
 * Computes the date bounds for duplicating a prescription. The start is the day after the last
 * invoiced rdv, or the current time when there is none. The end is the period end resolved from
 * the prescription's treatments, which the dao loads by object and cabinet id. For example, a last
 * invoiced rdv on the 10th gives a start on the 11th.
 */
package app.prescriptions.usecases

import app.data2.PrescriptionDao
import app.duplication.DuplicationDateBounds
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.prescription.mapping.PrescriptionTitleResolver
import app.time.DateTimeProvider
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.addField
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher

class GetPrescriptionPeriodInfo(
        private val dateTimeProvider: DateTimeProvider,
        private val prescriptionRepository: PrescriptionDao,
        private val periodResolver: Transform<Pair<Prescription?, List<Treatment>>, PrescriptionTitleResolver.Factory.PrescriptionPeriod>,
        private val prescriptionIdToLastInvoicedRdvMapper: Transform<CabinetObjIdentifier, Rdv?>,
        dispatcher: CoroutineDispatcher
): SuspendingUseCase<CabinetObjIdentifier, DuplicationDateBounds>(dispatcher) {

    override suspend fun suspendRun(arg: CabinetObjIdentifier): DuplicationDateBounds {
        val treatments = prescriptionRepository.getTreatments(arg.objectId, arg.cabinetId)
        val lastInvoicedRdv = prescriptionIdToLastInvoicedRdvMapper.apply(arg)
        // Starts the day after the last invoiced rdv, or now when there is none
        val from = lastInvoicedRdv?.rdvDateTime?.addField(Calendar.DATE, 1)
                ?: dateTimeProvider.now()
        // Null is passed as the prescription, so the end is resolved from the treatments list
        // alone.
        val to = periodResolver.apply(null to treatments).end

        return DuplicationDateBounds(from, to)
    }
}
