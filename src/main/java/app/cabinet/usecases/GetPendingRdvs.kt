/*
 * Builds the agenda for one executant on one day. Upcoming, past and cancelled rdvs for the
 * query's cabinet are reduced to identifiers. The day's rdvs from the dao are kept only when their
 * cabinet and schedule label match the query's executant, and each is then mapped to an agenda
 * row. Both lists are returned together.
 */
package app.cabinet.usecases

import app.appointments.AppointmentSource
import app.data2.RdvDao
import app.data2.RdvScheduleHelper
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.rdv.agenda.RdvAgendaRow
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.endOfDay
import com.dornebex.albusair.utils.mapToList
import com.dornebex.albusair.utils.startOfDay
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.yield
import velnelio.VelneLioList
import velnelio.VelneLioListQuery

class GetPendingRdvs(
        private val rdvRepository: RdvDao,
        private val todoRepository: AppointmentSource,
        private val planningRepository: RdvScheduleHelper,
        private val rdvToRdvAgendaRowMapper: Transform<Rdv, RdvAgendaRow?>,
        dispatcher: CoroutineDispatcher
) : SuspendingUseCase<VelneLioListQuery, VelneLioList>(dispatcher) {

    /**
     * A stateless singleton handed to mapToList, so that each rdv becomes its cabinet-scoped
     * identifier.
     */
    private object CabinetObjIdExtractor: Function1<Rdv, CabinetObjIdentifier> {
        override fun invoke(rdv: Rdv): CabinetObjIdentifier = rdv.cabinetObjId()
    }

    override suspend fun suspendRun(arg: VelneLioListQuery): VelneLioList {
        // Full cancelled rdvs
        val fullCancelledRdvs = mutableListOf<Rdv>().apply {
            // The merged list holds upcoming and past rdvs as well as cancelled ones, and the
            // filter below then narrows it to the query's cabinet.
            addAll(todoRepository.getUpcomingRdvs())
            addAll(todoRepository.getPastRdvs())
            addAll(todoRepository.getCancelledRdvs())
        }.filter { it.cabinetId == arg.hpExecuteId.cabinetId }

        // Only extract Uuids
        val fullCancelledIds: List<CabinetObjIdentifier> = fullCancelledRdvs.mapToList(CabinetObjIdExtractor)

        // Pending to be done for the selected executant and day
        val rdvsOnDay: List<Rdv> = rdvRepository.getRdvsBetween(arg.date.startOfDay(), arg.date.endOfDay())

        // The label comes from the schedule helper and is compared with the executant's object id,
        // so an rdv with any other label is left out; rdvs the mapper turns into null are dropped.
        val rdvsForExecutant: List<RdvAgendaRow> = rdvsOnDay
                .filter{ it.cabinetId == arg.hpExecuteId.cabinetId}
                .filter { planningRepository.getRdvLabel(it) == arg.hpExecuteId.objectId }
                .mapNotNull {
                    // Actively check for cancellation
                    yield()
                    rdvToRdvAgendaRowMapper.apply(it)
                }

        // The executant's rows come first, and then the identifiers of every rdv gathered from the
        // appointment source.
        return VelneLioList(rdvsForExecutant, fullCancelledIds)
    }
}
