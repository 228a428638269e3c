/*
 * Streams the expired prescriptions into a channel as detail events, sorted by their resolved
 * period date. For each prescription, the treatments are loaded once and shared by periodResolver
 * and ngapResolver, and the patient name is resolved and capitalized. The sort direction comes
 * from the selected filters, which are read once per produce call.
 */
package app.altemex

import app.appointments.AppointmentSource
import app.data2.CabinetModelRepository
import app.data2.PrescriptionDao
import app.dispense.state.DispenseEvent
import app.mapping.api.Transform
import app.media.SuspendingChannelUseCase
import app.media.UseCase
import app.order.SortOrder
import app.order.TodoSelectedFilters
import app.prescription.mapping.PrescriptionTitleResolver
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel

class GetCheckListToScan(
    private val todoRepository: AppointmentSource,
    private val prescriptionRepository: PrescriptionDao,
    private val modelResolver: CabinetModelRepository,
    private val getSelectedFilters: UseCase<Void?, TodoSelectedFilters>,
    private val capitalizer: Transform<String, String>,
    private val subtitleProducer: Transform<CabinetModel, CharSequence>,
    private val periodResolver: Transform<Pair<Prescription, List<Treatment>>, PrescriptionTitleResolver.Factory.PrescriptionPeriod>,
    private val ngapResolver: Transform<List<Treatment>, List<String>>,
    dispatcher: CoroutineDispatcher
) : SuspendingChannelUseCase<Void?, DispenseEvent>(dispatcher) {

    override suspend fun produce(arg: Void?, channel: Channel<DispenseEvent>) {
        val filters = getSelectedFilters.run(null)
        // Sending starts only after the whole list has been built and sorted, so nothing reaches
        // the channel if building fails partway.
        collectItems(filters).forEach {
            channel.send(it)
        }
    }

    /**
     * Each event is paired with its period date so the sort key survives until the order is fixed;
     * the final map drops the date.
     */
    private fun collectItems(filters: TodoSelectedFilters): List<DispenseEvent.PrescriptionDetails> = todoRepository.getExpiredPrescriptions()
        .map { prescription ->
            val treatmentList = prescriptionRepository.getTreatments(prescription.id, prescription.cabinetId)
            // The same treatment list feeds both the period and the ngaps, so the repository is
            // queried once per prescription.
            val prescriptionPeriod = periodResolver.apply(prescription to treatmentList)
            // An unknown patient gives an empty name. Trimming keeps a blank first or last name
            // from leaving a stray space before capitalizing.
            DispenseEvent.PrescriptionDetails(
                prescriptionId = prescription.cabinetObjId(),
                patient = modelResolver.findPatient(prescription.patientId, prescription.cabinetId)
                    ?.let { capitalizer.apply("${it.lastName} ${it.firstName}".trim()) } ?: "",
                dates = prescriptionPeriod.title,
                infos = subtitleProducer.apply(prescription),
                ngaps = ngapResolver.apply(treatmentList)
            ) to prescriptionPeriod.date
        }
        .let { issues ->
            // Newest period first when requested, oldest first otherwise
            if (filters.orderType == SortOrder.FROM_NEWEST) {
                // compareValues ranks null below any value. With dates 1000, null and 2000, this
                // yields 2000, 1000, null, so undated entries come last.
                issues.sortedWith { left, right -> compareValues(right.second?.time, left.second?.time) }
            } else {
                // With the same dates this yields null, 1000, 2000; the sort is stable, so equal
                // dates keep repository order.
                issues.sortedWith { left, right -> compareValues(left.second?.time, right.second?.time) }
            }
        }
        .map { it.first }
}
