/*
 * Builds the prescriptions to renew and streams them as PrescriptionInfo events. Each prescription
 * from the appointment source gets its treatments loaded. From these come the period text and
 * date, the patient name, the subtitle and the NGAP codes. Each event is paired with its period
 * date and sorted by that date in the order the filters select, and then the date is dropped.
 * produce reads the filters once per call and builds and sorts the whole list before sending the
 * first item.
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

class GetCheckListToRenew(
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

    private fun buildItems(filters: TodoSelectedFilters): List<DispenseEvent.PrescriptionInfo> =
        todoRepository.getPrescriptions().map {
            // Treatments are looked up by both prescription id and cabinet id, and the same list
            // feeds both the period and the NGAP resolvers.
            val treatments = prescriptionRepository.getTreatments(
                it.id,
                it.cabinetId
            )
            // The period text is shown to the user, while the date is used only for sorting and
            // may be null.
            val (periodValue, periodDate) = periodResolver.apply(Pair(it, treatments))
            val patient = modelResolver.findPatient(it.patientId, it.cabinetId)
            // The name is built as last name then first name. It is trimmed so that an empty first
            // name leaves no trailing space before capitalizing, and an unknown patient gives an
            // empty string.
            val firstLastName = patient?.let { capitalizer.apply("${it.lastName} ${it.firstName}".trim()) } ?: ""
            val sub = subtitleProducer.apply(it)
            val ngap = ngapResolver.apply(treatments)

            Pair(
                DispenseEvent.PrescriptionInfo(
                    prescriptionId = it.cabinetObjId(),
                    patient = firstLastName,
                    dates = periodValue,
                    infos = sub,
                    ngaps = ngap
                ),
                periodDate
            )
        }.sortedWith(
            if (filters.orderType == SortOrder.FROM_NEWEST)
                compareByDescending { it.second?.time }
            else
                compareBy { it.second?.time }
        ).map { it.first }

    override suspend fun produce(
        arg: Void?,
        channel: Channel<DispenseEvent>
    ) {
        val items = buildItems(getSelectedFilters.run(null))

        for (item in items) {
            channel.send(item)
        }
    }
}
